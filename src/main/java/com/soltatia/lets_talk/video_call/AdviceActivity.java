package com.soltatia.lets_talk.video_call;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.AdviceNavListener;
import app.ui.AdviceStartListener;

/**
 * Menu screen that sends each tile click to one of two shared listener classes.
 */
public class AdviceActivity extends AppCompatActivity {
    public LinearLayoutCompat joinRoom1Layout;
    public LinearLayoutCompat joinRoom2Layout;
    public ImageView sexyGirlImage, videoChatImage, liveVideoChatImage, insideLiveImage;
    /**
     * finishAfterTransition plays any exit transition before closing; otherwise it behaves like
     * finish.
     */
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advice);

        sexyGirlImage = findViewById(R.id.iv_sexy_girl);
        videoChatImage = findViewById(R.id.iv_video_chat);
        liveVideoChatImage = findViewById(R.id.iv_live_video_chat);
        insideLiveImage = findViewById(R.id.iv_inside_live);
        joinRoom1Layout = findViewById(R.id.join_room_1);
        joinRoom2Layout = findViewById(R.id.join_room_2);
        // The number tells apart clicks handled by one listener class. AdviceNavListener takes 0
        // to 3 and AdviceStartListener takes 0 to 2, alternating down the views.
        findViewById(R.id.back).setOnClickListener(new AdviceNavListener(this,0));
        sexyGirlImage.setOnClickListener(new AdviceStartListener(this,0));
        videoChatImage.setOnClickListener(new AdviceNavListener(this,1));
        liveVideoChatImage.setOnClickListener(new AdviceStartListener(this,1));
        insideLiveImage.setOnClickListener(new AdviceNavListener(this,2));
        joinRoom1Layout.setOnClickListener(new AdviceStartListener(this,2));
        joinRoom2Layout.setOnClickListener(new AdviceNavListener(this,3));
    }
}
