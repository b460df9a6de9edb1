// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; a full-screen ad. A load with an empty unit id fails, any other succeeds; both are called back
// on the main thread after the call returns. Showing reports shown, then dismissed.
package q2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
    public i_2 callback;

    public static void load(String unitId, AdLoadCallback loadCallback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty())
                loadCallback.a(new j_2(j_2.INVALID_REQUEST, "empty ad unit id"));
            else
                loadCallback.b(ad);
        });
    }

    public void setFullScreenContentCallback(i_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null)
                callback.c();
        });
        handler.post(() -> {
            if (callback != null)
                callback.a();
        });
    }
}
