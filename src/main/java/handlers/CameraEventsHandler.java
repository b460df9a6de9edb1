/*
 * Keeps a reference to the call activity and declares no camera event callbacks of its own.
 */
package handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;

import org.webrtc.CameraVideoCapturer;

/**
 * Camera events of the call's front camera; none of them changes the call.
 */
public class CameraEventsHandler implements CameraVideoCapturer.CameraEventsHandler {
    public final ActivityVideoCall activity;

    public CameraEventsHandler(ActivityVideoCall activity) {
        this.activity = activity;
    }
}
