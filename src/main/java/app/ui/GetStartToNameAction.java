/*
 * Dismissal callback that opens NameActivity from GetStartActivity once an interstitial closes,
 * passing no extras. Its onDismissed does the same as the one in GetStartReturningToNameAction.
 */
package app.ui;

import android.content.Intent;

import com.soltatia.lets_talk.video_call.GetStartActivity;
import com.soltatia.lets_talk.video_call.NameActivity;

import app.ads.AdManager;

public class GetStartToNameAction implements AdManager.AdDismissListener {

    public final GetStartActivity activity;


    public GetStartToNameAction(GetStartActivity getStartActivity) {
        this.activity = getStartActivity;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(activity, NameActivity.class);
        activity.startActivity(intent);
    }
}
