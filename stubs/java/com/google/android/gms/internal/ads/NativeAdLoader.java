// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native loader. No ad is ever served: each load reports "no fill" to the ad listeners on
// the main thread after the call returns.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public class NativeAdLoader implements AdLoaderHandle {
    public final NativeAdLoaderListeners listeners;

    public NativeAdLoader(NativeAdLoaderListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void loadAd(AdRequestData request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AdListenerWrapper listener : listeners.adListeners)
                listener.listener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "no fill"));
        });
    }
}
