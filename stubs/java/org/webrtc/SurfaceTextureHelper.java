// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; the capture thread's texture helper.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }
}
