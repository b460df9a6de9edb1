/*
 * Starts an interstitial load with a default request when run, so it can be posted to a Handler.
 * The result goes to an InterstitialLoadCallback that holds the same activity and unit id, and a
 * later dismissal posts this task again, which keeps one ad loading after another.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdLoadTask implements Runnable {

    public final Activity activity;
    public final String adUnitId;

    public AdLoadTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        InterstitialAd.load(activity, adUnitId,
                new AdRequest.Builder().build(), new InterstitialLoadCallback(activity, adUnitId));
    }
}
