// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; logs through android.util.Log.
package org.webrtc;

import android.util.Log;

public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
