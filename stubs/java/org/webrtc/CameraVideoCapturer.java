// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a camera capturer and its handlers.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    void switchCamera(CameraSwitchHandler handler);

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    /**
     * Has no methods, unlike WebRTC's handler, which reports camera errors, opening, closing and
     * freezes.
     */
    interface CameraEventsHandler {
    }
}
