// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): wraps the native-ad loaded listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerWrapper {
    public NativeAdLoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
