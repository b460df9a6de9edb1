// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the SDK's main-thread handler.
package ads.proto;

import android.os.Handler;
import android.os.Looper;

public class x00 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
