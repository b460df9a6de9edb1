package app.ads;

import android.os.Handler;

public class InterstitialCallback extends q2.i_2 {

    public final InterstitialLoadCallback listener;

    public InterstitialCallback(InterstitialLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        // Load the next interstitial once this one is dismissed
        new Handler().postDelayed(new AdLoadTask(listener.activity, listener.adUnitId), 0);

        if (AdManager.pendingCallback != null) {
            AdManager.pendingCallback.onDismissed();
            AdManager.pendingCallback = null;
        }
    }

    @Override
    public void b(q2.a_2 adError) {
        // An ad that fails to show still lets the caller's next step run.
        if (AdManager.pendingCallback != null) {
            AdManager.pendingCallback.onDismissed();
            AdManager.pendingCallback = null;
        }
    }

    @Override
    public void c() {
        AdManager.interstitialAd = null;
    }
}
