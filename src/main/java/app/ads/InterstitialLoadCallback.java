package app.ads;

import android.app.Activity;

public class InterstitialLoadCallback extends a3.b_2 {

    public final Activity activity;
    public final String adUnitId;

    public InterstitialLoadCallback(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Object interstitialAd) {
        AdManager.interstitialAd = (a3.a_2) interstitialAd;
        AdManager.interstitialAd.b(new InterstitialCallback(this));
    }

    @Override
    public void a(q2.j_2 loadAdError) {
        AdManager.interstitialAd = null;
    }
}
