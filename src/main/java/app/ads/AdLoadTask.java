package app.ads;

import android.app.Activity;

public class AdLoadTask implements Runnable {

    public final Activity activity;
    public final String adUnitId;

    public AdLoadTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        a3.a_2.a(activity, adUnitId,
                new q2.e_2(new q2.e_2.a_2()), new InterstitialLoadCallback(activity, adUnitId));
    }
}
