// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; creates the EGL base.
package org.webrtc;

public class g_2 {
    public static EglBase a() {
        return new EglBase();
    }
}
