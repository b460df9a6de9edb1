// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the native ad and its loaded listener.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
    }
}
