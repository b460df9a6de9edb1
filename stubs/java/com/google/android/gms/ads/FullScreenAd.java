// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; a full-screen ad. A load with an empty unit id fails, any other succeeds; both are called back
// on the main thread after the call returns. Showing reports shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
    public FullScreenContentCallback callback;

    public static <AdT extends FullScreenAd> void load(String unitId, AdLoadCallback<AdT> loadCallback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty())
                loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "empty ad unit id"));
            else
                loadCallback.onAdLoaded(ad);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and draws nothing; dismissal follows right after shown, where the SDK
     * waits for the user to close the ad.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null)
                callback.onAdShowedFullScreenContent();
        });
        handler.post(() -> {
            if (callback != null)
                callback.onAdDismissedFullScreenContent();
        });
    }
}
