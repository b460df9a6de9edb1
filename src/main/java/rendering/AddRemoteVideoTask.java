/*
 * Runnable that pairs a remote VideoTrack with the call activity; running it adds the activity's
 * remoteRenderer as a sink for that track's frames.
 */
package rendering;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

import org.webrtc.VideoTrack;

/**
 * Shows the peer's video track in the remote renderer; runs on the UI thread.
 */
public class AddRemoteVideoTask implements Runnable {
    public final ActivityVideoCall activity;
    public final VideoTrack track;

    public AddRemoteVideoTask(ActivityVideoCall activity, VideoTrack track) {
        this.activity = activity;
        this.track = track;
    }

    @Override
    public void run() {
        track.addSink(activity.remoteRenderer);
    }
}
