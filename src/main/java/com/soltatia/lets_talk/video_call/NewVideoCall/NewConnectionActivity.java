/*
 * Runs a waiting screen with a countdown timer that starts in onCreate. onPause cancels the timer
 * and any pending string request, and onResume restarts the countdown while no response has
 * arrived. The name from the launching intent falls back to "guest". A result from request code 1
 * that is OK and carries data shows an interstitial and finishes once it is dismissed.
 */
package com.soltatia.lets_talk.video_call.NewVideoCall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.soltatia.lets_talk.video_call.R;

import app.ads.AdManager;
import timers.WaitingCountdownTimer;

public class NewConnectionActivity extends AppCompatActivity {

    public TextView waitingTimeView;
    public CountDownTimer countDownTimer = null;
    public String userName = "guest";
    public StringRequest stringRequest;

    public Context context;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The ad path needs all three conditions. Any other outcome leaves the activity open,
        // including OK with another request code, OK with null data, or a result that is neither
        // OK nor CANCELED.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            AdManager.showInterstitial(context, new AdManager.AdDismissListener() {
                @Override
                public void onDismissed() {
                    NewConnectionActivity.this.finish();
                }
            });
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_connection);
        context = NewConnectionActivity.this;
        waitingTimeView = findViewById(R.id.waitingtime);

        // getStringExtra yields null for a missing extra, and TextUtils.isEmpty treats null and an
        // empty name alike, so both end up as "guest".
        userName = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(userName))
            userName = "guest";
        // The timer gets this activity plus 5000 and 1000 milliseconds, and it is started here
        // before the first onResume runs.
        countDownTimer = new WaitingCountdownTimer(NewConnectionActivity.this, 5000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        // Pending work is cancelled on pause so its callbacks do not run against a backgrounded
        // activity; onResume starts it again.
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (stringRequest != null && !stringRequest.isCanceled()) {
            stringRequest.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown starts over unless the room server has already answered.
        if (stringRequest == null || !stringRequest.hasHadResponseDelivered()) {
            // Cancelling first drops the run begun in onCreate or before the pause, so the
            // countdown starts again from its full length and only one run stays active.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }
}
