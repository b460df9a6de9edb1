// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the banner view. A load with a unit id reports loaded on the main thread after the call
// returns; with none it reports a load failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId = "";
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
        // A grey fill that the SDK's AdView does not paint.
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        // Sets only the minimum height, e.g. 50 dp at density 2.0 gives 100 px.
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null)
                return;
            if (adUnitId == null || adUnitId.isEmpty())
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "empty ad unit id"));
            else
                adListener.onAdLoaded();
        });
    }
}
