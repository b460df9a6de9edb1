// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a video source fed by a capturer.
package org.webrtc;

public class VideoSource {
    public final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void dispose() {
    }
}
