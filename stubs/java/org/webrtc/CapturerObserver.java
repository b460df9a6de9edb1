// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; what receives captured frames.
package org.webrtc;

/**
 * WebRTC's observer has onCapturerStarted, onCapturerStopped and onFrameCaptured; this one has
 * none.
 */
public interface CapturerObserver {
}
