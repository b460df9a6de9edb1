/*
 * Click handler for GetStartActivity. Mode 0 shows an interstitial and then opens either the
 * privacy screen or NameActivity. Any other mode opens this app's store listing, found by its
 * package name.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltatia.lets_talk.video_call.GetStartActivity;

import java.util.Objects;

import app.ads.AdManager;
import app.ads.PrefsHolder;

public final class GetStartClickListener implements View.OnClickListener {
    public final int mode;
    public final GetStartActivity activity;

    public GetStartClickListener(GetStartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(activity);
                // The first-open flag defaults to true, so an unset value routes to
                // PrivacyProceedAction. Once it reads false, the user goes straight to
                // NameActivity after the ad.
                if(PrefsHolder.prefs.getBoolean("_is_first_time_open_app",true)) {
                    AdManager.showInterstitial(activity,new PrivacyProceedAction(activity));
                } else {
                    AdManager.showInterstitial(activity,new GetStartReturningToNameAction(activity));
                }
                return;
            }
            default: {
                Objects.requireNonNull(activity);
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    // If no app handles the market URI, startActivity throws
                    // ActivityNotFoundException, and the same listing is opened as a web page
                    // instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
            }
        }
    }
}
