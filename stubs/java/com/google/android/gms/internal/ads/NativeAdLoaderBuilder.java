// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native loader builder: it keeps its listeners and makes the loader.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class NativeAdLoaderBuilder extends NativeAdLoaderListeners {
    public void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListeners.add(listener);
    }

    public AdLoaderHandle build() throws RemoteException {
        return new NativeAdLoader(this);
    }
}
