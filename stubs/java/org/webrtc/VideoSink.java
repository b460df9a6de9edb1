// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; what shows a video track.
package org.webrtc;

/**
 * WebRTC's sink has onFrame; this one has no method, so nothing receives frames.
 */
public interface VideoSink {
}
