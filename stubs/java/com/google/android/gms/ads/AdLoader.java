// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderHandle;
import com.google.android.gms.internal.ads.AdRequestMapper;

/**
 * No Builder or loadAd here, unlike the SDK's AdLoader.
 */
public class AdLoader {
    public final AdRequestMapper requestMapper;
    public final Context context;
    public final AdLoaderHandle loader;

    public AdLoader(Context context, AdLoaderHandle loader, AdRequestMapper requestMapper) {
        this.context = context;
        this.loader = loader;
        this.requestMapper = requestMapper;
    }
}
