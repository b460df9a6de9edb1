/*
 * Stores a loaded interstitial in AdManager and attaches an InterstitialCallback built from this
 * object, so the reload after dismissal reuses its activity and unit id.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Activity activity;
    public final String adUnitId;

    public InterstitialLoadCallback(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.interstitialAd = interstitialAd;
        AdManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No retry follows a failure; until another load succeeds, showInterstitial just runs its
        // listener.
        AdManager.interstitialAd = null;
    }
}
