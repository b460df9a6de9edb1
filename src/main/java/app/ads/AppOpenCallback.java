/*
 * Tracks the full-screen life of an app-open ad on an AppOpenManager. Showing sets the shared
 * isShowingAd flag. Dismissal clears the stored ad, resets the flag and starts the next fetch.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soltatia.lets_talk.video_call.Utils.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
