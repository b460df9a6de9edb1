// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; the video encoder factory.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    /**
     * The arguments are ignored and no encoders are made, unlike WebRTC.
     */
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
