// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): builds the native loader for one unit id.
package ads.proto;

import android.content.Context;

public class ej {
    public ej(fj factory, Context context, String unitId, hu adapters) {
    }

    public Object d(Context context, boolean remote) {
        return new xj();
    }
}
