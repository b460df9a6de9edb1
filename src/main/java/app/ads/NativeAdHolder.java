/*
 * Carries the context and target container for a native ad load; AdManager.loadNativeAd wraps it
 * in NativeAdLoadedListenerWrapper and registers it with the loader.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdHolder implements NativeAd.OnNativeAdLoadedListener {

    public final Context context;
    public final ViewGroup container;

    public NativeAdHolder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }
}
