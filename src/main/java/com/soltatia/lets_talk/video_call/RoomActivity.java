/*
 * Room picker screen in which four room views and a back button each get a RoomClickListener or
 * RoomMultiListener built with this activity and a number. handleClick opens GenderActivity from
 * the given activity, and back presses finish with the exit transition.
 */
package com.soltatia.lets_talk.video_call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.RoomClickListener;
import app.ui.RoomMultiListener;

public class RoomActivity extends AppCompatActivity {

    public LinearLayoutCompat roomOneView,roomTwoView,roomThreeView,roomFourView;
    /**
     * Value 0, passed to the back button's listener and to the first room's.
     */
    public static final int NO_ROOM = 0;

    @Override
    public void onBackPressed() {

        finishAfterTransition();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        roomOneView      =findViewById(R.id.room1);
        roomTwoView      =findViewById(R.id.room2);
        roomThreeView    =findViewById(R.id.room3);
        roomFourView     =findViewById(R.id.room4);

        findViewById(R.id.back)
                .setOnClickListener(new RoomMultiListener(this,NO_ROOM));

        roomOneView.setOnClickListener(new RoomClickListener(this,NO_ROOM));
        roomTwoView.setOnClickListener(new RoomMultiListener(this, 1));
        roomThreeView.setOnClickListener(new RoomClickListener(this, 1));
       roomFourView.setOnClickListener(new RoomMultiListener(this,2));



    }

    /**
     * The view is ignored, so whichever view leads here, the same GenderActivity screen is started
     * from the given activity.
     */
    public static void handleClick(RoomActivity activity, View v) {

       Intent intent=new Intent(activity, GenderActivity.class);
       activity.startActivity(intent);

    }

}
