/*
 * Runs once the interstitial shown from AgeActivity is dismissed. It opens GenderActivity with
 * every extra from AgeActivity's launch intent copied over, so the "name" extra set earlier
 * travels along.
 */
package app.ui;

import android.content.Intent;

import com.soltatia.lets_talk.video_call.AgeActivity;
import com.soltatia.lets_talk.video_call.GenderActivity;

import app.ads.AdManager;

public class AgeProceedAction implements AdManager.AdDismissListener {

    public final AgeActivity activity;

    public AgeProceedAction(AgeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(activity, GenderActivity.class);
        intent.putExtras(activity.getIntent());
        activity.startActivity(intent);
    }
}
