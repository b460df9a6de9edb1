// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a video track and the sinks that show it.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    public final List<VideoSink> sinks = new ArrayList<>();

    public void addSink(VideoSink sink) {
        // Unlike WebRTC, this accepts a null sink and adds a repeated sink again.
        sinks.add(sink);
    }
}
