// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a media track.
package org.webrtc;

/**
 * Has no id, kind or enabled state, unlike WebRTC's track.
 */
public class MediaStreamTrack {
}
