/*
 * Click handler holding the splash activity; any click ends that activity, whatever the network
 * state.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.SplashActivity;

/**
 * Close in the no-network dialog finishes the splash.
 */
public class RetryCloseClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public RetryCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
