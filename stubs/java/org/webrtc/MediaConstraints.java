// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; constraints for sources and descriptions.
package org.webrtc;

/**
 * Holds no constraints; WebRTC's class carries mandatory and optional key-value lists.
 */
public class MediaConstraints {
}
