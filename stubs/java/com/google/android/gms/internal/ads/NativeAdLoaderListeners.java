// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the ad listeners of a native loader.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoaderListeners {
    public final List<AdListenerWrapper> adListeners = new ArrayList<>();
}
