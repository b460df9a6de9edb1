// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; named by the peer connection observer only.
package org.webrtc;

public class RtpReceiver {
}
