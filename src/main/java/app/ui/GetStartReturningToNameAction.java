/*
 * Dismissal callback used by GetStartClickListener for users whose first-open flag is false. Once
 * the interstitial closes, it opens NameActivity from GetStartActivity with no extras.
 */
package app.ui;

import android.content.Intent;

import com.soltatia.lets_talk.video_call.GetStartActivity;
import com.soltatia.lets_talk.video_call.NameActivity;

import app.ads.AdManager;

public class GetStartReturningToNameAction implements AdManager.AdDismissListener {

    public final GetStartActivity activity;

    public GetStartReturningToNameAction(GetStartActivity getStartActivity) {
        this.activity = getStartActivity;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(activity, NameActivity.class);
        activity.startActivity(intent);
    }
}
