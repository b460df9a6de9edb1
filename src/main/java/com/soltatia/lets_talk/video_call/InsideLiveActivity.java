package com.soltatia.lets_talk.video_call;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ConfirmClickListener;
import app.ui.MultiActionClickListener;

/**
 * Screen with a single video image and a back control.
 */
public class InsideLiveActivity extends AppCompatActivity {
    public ImageView videoImage;
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inside_live);

        videoImage = findViewById(R.id.iv_voov_video);
        // Back and image clicks use two different listener classes bound to this activity.
        findViewById(R.id.back).setOnClickListener(new ConfirmClickListener(this));
        videoImage.setOnClickListener(new MultiActionClickListener(this));
    }
}
