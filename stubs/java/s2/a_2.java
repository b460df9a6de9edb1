// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the app-open ad.
package s2;

import android.content.Context;

import q2.FullScreenAd;
import q2.e_2;

public class a_2 extends FullScreenAd {
    public static void a(Context context, String unitId, e_2 request, int orientation, a_3 loadCallback) {
        load(unitId, loadCallback, new a_2());
    }

    public abstract static class a_3 extends q2.AdLoadCallback {
    }
}
