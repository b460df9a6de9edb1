// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the native loader. No ad is ever served: each load reports "no fill" to the ad listeners on
// the main thread after the call returns.
package ads.proto;

import android.os.Handler;
import android.os.Looper;

import q2.j_2;

public class wl implements AdLoaderHandle {
    public final xl listeners;

    public wl(xl listeners) {
        this.listeners = listeners;
    }

    @Override
    public void f2(pl request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (oi listener : listeners.adListeners)
                listener.listener.g(new j_2(j_2.NO_FILL, "no fill"));
        });
    }
}
