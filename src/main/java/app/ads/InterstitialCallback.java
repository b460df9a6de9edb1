/*
 * Handles the full-screen events of a shown interstitial. It releases the shared ad as soon as the
 * ad appears. On dismissal it queues a fresh load with the same activity and unit id, then runs
 * the pending AdManager listener.
 */
package app.ads;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback listener;

    public InterstitialCallback(InterstitialLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Load the next interstitial once this one is dismissed
        new Handler().postDelayed(new AdLoadTask(listener.activity, listener.adUnitId), 0);

        if (AdManager.pendingCallback != null) {
            AdManager.pendingCallback.onDismissed();
            AdManager.pendingCallback = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that fails to show still lets the caller's next step run.
        if (AdManager.pendingCallback != null) {
            AdManager.pendingCallback.onDismissed();
            AdManager.pendingCallback = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad shows, so a second showInterstitial call before the reload
        // finishes runs its listener at once instead of reusing this ad.
        AdManager.interstitialAd = null;
    }
}
