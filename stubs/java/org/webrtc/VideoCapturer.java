// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a capturer.
package org.webrtc;

import android.content.Context;

/**
 * WebRTC's capturer also has stopCapture and changeCaptureFormat.
 */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void dispose();

    boolean isScreencast();
}
