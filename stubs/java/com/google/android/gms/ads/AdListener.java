// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
