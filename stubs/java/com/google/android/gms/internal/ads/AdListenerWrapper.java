// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): wraps an ad listener for the loader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
