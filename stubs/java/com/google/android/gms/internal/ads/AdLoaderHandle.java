// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the loader that takes a native request.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface AdLoaderHandle {
    void loadAd(AdRequestData request) throws RemoteException;
}
