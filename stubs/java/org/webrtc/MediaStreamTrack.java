// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a media track.
package org.webrtc;

public class MediaStreamTrack {
    public final String id;
    public boolean enabled = true;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
