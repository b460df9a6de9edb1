package com.soltatia.lets_talk.video_call;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChatRoomAdapter;
import app.ui.ConfirmClickListener;

import java.util.ArrayList;

/**
 * Lists chat room categories, each with one line of description.
 */
public class ChatRoomActivity extends AppCompatActivity {
    public RecyclerView chatRecyclerView;
    public ArrayList<String> friendCategories;
    public ArrayList<String> categoryDescriptions;
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_room);

        chatRecyclerView = findViewById(R.id.rvChatRoom);

        // friendCategories and categoryDescriptions are parallel lists. Entry i of one belongs to
        // entry i of the other, and both hold 13 items. Adding, removing or reordering in only one
        // list pairs titles with the wrong text.
        friendCategories = new ArrayList<>();
        friendCategories.add("18+ Friends");
        friendCategories.add("Family & Home");
        friendCategories.add("Adult");
        friendCategories.add("Regional");
        friendCategories.add("Romance");
        friendCategories.add("Girls Only");
        friendCategories.add("Conference");
        friendCategories.add("Business");
        friendCategories.add("Desi Chats");
        friendCategories.add("Stranger");
        friendCategories.add("Models");
        friendCategories.add("Bollywood");
        friendCategories.add("Hollywood");

        categoryDescriptions = new ArrayList<>();
        categoryDescriptions.add("You can chat with stranger make friends and discuss any topic in the group chat.");
        categoryDescriptions.add("Family chat room is online for decent friendly famillies and fanily friends.");
        categoryDescriptions.add("Adult chat room with no membership or registation,chat online with strangers,one-on-one or in large group chats.");
        categoryDescriptions.add("Tru our regional chat room to meet chatters near your on in nearby areas.");
        categoryDescriptions.add("Every person is looking for love and now you can find true love with romance chat room.");
        categoryDescriptions.add("Chat with girls for feel! girls chat rooms without login to talk to youg girls and make friends online.");
        categoryDescriptions.add("Group chat-user the free chat rooms to your advantage and enjoy group chat with a number of people.");
        categoryDescriptions.add("Chat about your business in free business chat rooms.");
        categoryDescriptions.add("Free desi chatting online desi online chat rooms desi chat rooms.");
        categoryDescriptions.add("Stranger chat & free chatroom with strangers online.talk to random strangers in random chat.");
        categoryDescriptions.add("100% FREE Model chat rooms.join the hottest model chatrooms online!");
        categoryDescriptions.add("You can join mumbai chat rooms to discuss about latest hindi movies and your favorite girls and boys in bollywood.");
        categoryDescriptions.add("Chat with thousands of people in hollywood who are online right now!");

        // The adapter gets both lists, so they must be complete and aligned before this line.
        ChatRoomAdapter chatRoomAdapter = new ChatRoomAdapter(this, friendCategories, categoryDescriptions);
        chatRecyclerView.setAdapter(chatRoomAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        chatRecyclerView.setLayoutManager(linearLayoutManager);

        // The back control uses ConfirmClickListener rather than onBackPressed, so it may not
        // match the system back button.
        findViewById(R.id.back).setOnClickListener(new ConfirmClickListener(this));

    }
}
