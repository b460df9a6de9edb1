// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Only the unit id decides; context and request are ignored.
        load(unitId, loadCallback, new InterstitialAd());
    }
}
