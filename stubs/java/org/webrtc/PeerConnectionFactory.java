// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; makes sources, tracks, streams and peer connections.
package org.webrtc;

import android.content.Context;

import java.util.Objects;

public class PeerConnectionFactory {
    public static boolean initialized;

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        Objects.requireNonNull(source, "a video track needs a source");
        return new VideoTrack();
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack();
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream();
    }

    public void dispose() {
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        // The check comes only when a peer connection is made; WebRTC throws earlier, when the
        // factory itself is created.
        if (!initialized)
            throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
        return new PeerConnection(observer);
    }

    public static class InitializationOptions {
        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Options {
    }

    public static class Builder {
        /**
         * Options and codec factories are ignored and every factory built is the same; WebRTC
         * passes them to the native factory.
         */
        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory encoderFactory) {
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory decoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
