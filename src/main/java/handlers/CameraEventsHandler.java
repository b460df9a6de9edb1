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

    @Override
    public void onCameraError(String errorDescription) {
    }

    @Override
    public void onCameraDisconnected() {
    }

    @Override
    public void onCameraFreezed(String errorDescription) {
    }

    @Override
    public void onCameraOpening(String cameraName) {
    }

    @Override
    public void onFirstFrameAvailable() {
    }

    @Override
    public void onCameraClosed() {
    }
}
