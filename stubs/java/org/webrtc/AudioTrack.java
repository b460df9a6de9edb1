// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; an audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
}
