/*
 * Runs after GetStartActivity's first-open interstitial closes. It opens PrivacyPolicyActivity
 * with an asset page URL and an "intent" extra of 0. The launch goes through
 * activity.activityLauncher instead of startActivity, so the RESULT_OK that PrivacyPolicyActivity
 * sets on acceptance can come back to GetStartActivity.
 */
package app.ui;

import android.content.Intent;

import com.soltatia.lets_talk.video_call.GetStartActivity;
import com.soltatia.lets_talk.video_call.PrivacyPolicyActivity;

import app.ads.AdManager;

public class PrivacyProceedAction implements AdManager.AdDismissListener {

    public final GetStartActivity activity;

    public PrivacyProceedAction(GetStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        intent.putExtra("url", "file:///android_asset/Live_Video_Chat_Girls_Random_Video_Chat.html");
        intent.putExtra("intent", 0);
        activity.activityLauncher.launch(intent, null);
    }
}
