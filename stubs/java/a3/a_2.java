// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the interstitial ad.
package a3;

import android.app.Activity;
import android.content.Context;

import q2.FullScreenAd;
import q2.e_2;
import q2.i_2;

public class a_2 extends FullScreenAd {
    public static void a(Context context, String unitId, e_2 request, b_2 loadCallback) {
        load(unitId, loadCallback, new a_2());
    }

    public void b(i_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void d(Activity activity) {
        show(activity);
    }
}
