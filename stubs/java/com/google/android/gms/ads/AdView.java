// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the banner view. A load with a unit id reports loaded on the main thread after the call
// returns; with none it reports a load failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import q2.b_2;
import q2.e_2;
import q2.f_2;
import q2.j_2;

public class AdView extends FrameLayout {
    public String adUnitId = "";
    public b_2 adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(f_2 adSize) {
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null)
                return;
            if (adUnitId == null || adUnitId.isEmpty())
                adListener.g(new j_2(j_2.INVALID_REQUEST, "empty ad unit id"));
            else
                adListener.k();
        });
    }
}
