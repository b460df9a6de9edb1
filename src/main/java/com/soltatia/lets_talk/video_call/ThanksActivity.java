/*
 * Activity that only inflates activity_thanks; on back, finishAffinity finishes this activity and
 * those below it in the task that share its affinity.
 */
package com.soltatia.lets_talk.video_call;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thank-you screen shown on exit; back closes the app.
 */
public class ThanksActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
