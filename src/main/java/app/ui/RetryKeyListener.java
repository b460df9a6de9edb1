/*
 * Key handler for the splash screen's no-network dialog; it holds the activity so the back key can
 * end it.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.soltatia.lets_talk.video_call.SplashActivity;

/**
 * The back key on the no-network dialog finishes the splash and is consumed.
 */
public class RetryKeyListener implements DialogInterface.OnKeyListener {
    public final SplashActivity activity;

    public RetryKeyListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The event's action is not checked, so both the press and the release of back call
        // finish; every other key returns false and is left to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
            return true;
        }
        return false;
    }
}
