// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a video source fed by a capturer.
package org.webrtc;

public class VideoSource {
    public final boolean isScreencast;
    public final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
