// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; one front and one back camera.
package org.webrtc;

public class Camera1Enumerator implements CameraEnumerator {
    public static final String FRONT = "Camera 0, Facing front";
    public static final String BACK = "Camera 1, Facing back";

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[]{FRONT, BACK};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Camera1Capturer(this, deviceName);
    }
}
