// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; its log of a failed remote call, at the given priority.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    public static void remoteCallFailed(int priority) {
        Log.println(priority, "Ads", "remote call failed");
    }
}
