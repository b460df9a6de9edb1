// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): builds the native loader for one unit id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {
    public AdLoaderBuilderCreator(AdLoaderFactory factory, Context context, String unitId, MediationAdapterHolder adapters) {
    }

    public Object create(Context context, boolean remote) {
        return new NativeAdLoaderBuilder();
    }
}
