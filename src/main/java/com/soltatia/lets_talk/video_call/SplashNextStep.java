/*
 * Continuation given to the splash ad code as an AdFinishListener. proceedToNext opens
 * GetStartActivity from the splash activity, then starts loading an interstitial with the unit id
 * AdManager holds at that moment.
 */
package com.soltatia.lets_talk.video_call;

import android.content.Intent;

import app.ads.AdFinishListener;
import app.ads.AdManager;
import app.ads.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SplashNextStep implements AdFinishListener {
    public final SplashActivity splashActivity;

    public SplashNextStep(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void proceedToNext() {
        splashActivity.startActivity(new Intent(splashActivity, GetStartActivity.class));
        // Preload the interstitial for the next screens
        String unitId = AdManager.interstitialUnitId;
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(splashActivity, unitId, builder.build(), new InterstitialLoadCallback(splashActivity, unitId));

    }
}
