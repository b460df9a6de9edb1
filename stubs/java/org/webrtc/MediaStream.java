// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a stream of tracks.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<VideoTrack> videoTracks = new ArrayList<>();

    /**
     * The audio track is not kept; WebRTC's stream lists audio tracks in audioTracks.
     */
    public boolean addTrack(AudioTrack track) {
        return true;
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }
}
