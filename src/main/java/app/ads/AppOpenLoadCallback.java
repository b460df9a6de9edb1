/*
 * Receives the result of an app-open ad load for an AppOpenManager. A loaded ad is stored with its
 * load time in epoch milliseconds, then shown at once through showAdIfAvailable with the same
 * finish listener.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.soltatia.lets_talk.video_call.Utils.AppOpenManager;

import java.util.Date;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final AdFinishListener callback;

    public AppOpenLoadCallback(AppOpenManager manager, AdFinishListener listener) {
        this.manager = manager;
        this.callback = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        manager.loadTime = (new Date()).getTime();
        manager.showAdIfAvailable(callback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the shared flag is set and proceedToNext runs, so the caller moves on without
        // an ad.
        AppOpenManager.isShowingAd = true;

        callback.proceedToNext();
    }
}
