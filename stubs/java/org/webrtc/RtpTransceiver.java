// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a transceiver.
package org.webrtc;

public class RtpTransceiver {
    /**
     * Fixed at false; WebRTC reports whether the transceiver has been stopped.
     */
    public boolean isStopped() {
        return false;
    }
}
