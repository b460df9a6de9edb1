// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the loader that takes a native request.
package ads.proto;

import android.os.RemoteException;

public interface AdLoaderHandle {
    void f2(pl request) throws RemoteException;
}
