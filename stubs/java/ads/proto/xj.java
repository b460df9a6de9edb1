// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native loader builder: it keeps its listeners and makes the loader.
package ads.proto;

import android.os.RemoteException;

public class xj extends xl {
    public void g3(sw listener) throws RemoteException {
    }

    public void d2(oi listener) throws RemoteException {
        adListeners.add(listener);
    }

    public AdLoaderHandle b() throws RemoteException {
        return new wl(this);
    }
}
