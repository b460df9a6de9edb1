// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; the video decoder factory.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    /**
     * The context is ignored and no decoders are made, unlike WebRTC.
     */
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }
}
