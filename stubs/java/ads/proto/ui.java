// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): prepares a request for the loader.
package ads.proto;

import android.content.Context;

public class ui {
    public static final ui a = new ui();

    public pl a(Context context, pl request) {
        return request;
    }
}
