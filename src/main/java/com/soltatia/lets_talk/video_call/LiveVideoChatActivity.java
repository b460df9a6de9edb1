package com.soltatia.lets_talk.video_call;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ConfirmClickListener;
import app.ui.MultiActionClickListener;

/**
 * Screen with a single live chat image and a back control.
 */
public class LiveVideoChatActivity extends AppCompatActivity {
    public ImageView liveChatImage;
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_video_chat);

        // The image and back control each get their own listener, both bound to this activity.
        liveChatImage = findViewById(R.id.iv_vlive_chat);
        findViewById(R.id.back).setOnClickListener(new ConfirmClickListener(this));

        liveChatImage.setOnClickListener(new MultiActionClickListener(this));
    }
}
