// Stand-in for AndroidX Core's ActivityCompat permission request: c() asks the framework.
package d0;

import android.app.Activity;

public class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
