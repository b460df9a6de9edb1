/*
 * Click handler for the retry button of the splash screen's no-network dialog; it checks the
 * activity's network state and then uses its dialog and config fetch.
 */
package app.ui;

import android.view.View;

import com.soltatia.lets_talk.video_call.SplashActivity;

/**
 * Retry in the no-network dialog: once the network is back, closes the dialog and fetches again.
 */
public class RetryClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no connection the click does nothing and the dialog stays open for another try.
        if (activity.isNetworkConnected()) {
            activity.retryRemoteDialog.dismiss();
            activity.fetchConfig();
        }
    }
}
