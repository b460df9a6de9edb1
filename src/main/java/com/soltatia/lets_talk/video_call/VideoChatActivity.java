/*
 * Screen that only inflates the video chat layout and, on back, finishes with its exit transition.
 */
package com.soltatia.lets_talk.video_call;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class VideoChatActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat);
    }
    @Override
    public void onBackPressed() {

        finishAfterTransition();

    }
}
