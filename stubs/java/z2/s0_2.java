// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; its log: j() logs a failed remote call at the given priority.
package z2;

import android.util.Log;

public class s0_2 {
    public static void j(int priority) {
        Log.println(priority, "Ads", "remote call failed");
    }
}
