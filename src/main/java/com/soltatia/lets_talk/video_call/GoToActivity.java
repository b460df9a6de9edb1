package com.soltatia.lets_talk.video_call;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ads.AdManager;
import app.ui.GoToAdviceRoomListener;
import app.ui.GoToNavListener;

/**
 * Hub screen whose tiles open other screens behind an interstitial.
 */
public class GoToActivity extends AppCompatActivity {
    public LinearLayoutCompat videoCallLayout;
    public LinearLayoutCompat randomLayout;
    public LinearLayoutCompat fakeCallLayout;
    public LinearLayoutCompat strangerLayout;
    /**
     * The target starts only from the dismiss callback, after the ad closes. No extras are passed.
     */
    public final void startTargetActivity(Class<?> targetActivity) {
        AdManager.showInterstitial(this, new AdManager.AdDismissListener() {
            @Override
            public void onDismissed() {
                Intent intent = new Intent(GoToActivity.this, targetActivity);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_go_to);
        videoCallLayout = findViewById(R.id.ll_video_call);
        fakeCallLayout = findViewById(R.id.ll_fake_call);
        randomLayout = findViewById(R.id.ll_random);
        strangerLayout = findViewById(R.id.ll_stranger);
        // The number tells apart clicks within one listener class. GoToNavListener takes 0 to 2
        // and GoToAdviceRoomListener takes 0 to 1.
        findViewById(R.id.back).setOnClickListener(new GoToNavListener(this, 0));
        videoCallLayout.setOnClickListener(new GoToAdviceRoomListener(this, 0));
        randomLayout.setOnClickListener(new GoToNavListener(this, 1));
        fakeCallLayout.setOnClickListener(new GoToAdviceRoomListener(this, 1));
        strangerLayout.setOnClickListener(new GoToNavListener(this, 2));
    }
}
