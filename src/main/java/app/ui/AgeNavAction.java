/*
 * Runs after the interstitial shown from NameActivity is dismissed. It opens AgeActivity and
 * passes the entered name as the "name" extra, which AgeActivity's proceed step later copies on to
 * GenderActivity.
 */
package app.ui;

import android.content.Intent;

import com.soltatia.lets_talk.video_call.AgeActivity;
import com.soltatia.lets_talk.video_call.NameActivity;

import app.ads.AdManager;

public class AgeNavAction implements AdManager.AdDismissListener {

    public final NameActivity activity;
    public final String name;

    public AgeNavAction(NameActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onDismissed() {
        Intent intent=new Intent(activity, AgeActivity.class);
        intent.putExtra("name",name);
        activity.startActivity(intent);
    }
}
