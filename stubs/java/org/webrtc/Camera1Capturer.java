// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a camera capturer that captures nothing; switching toggles between the two cameras and reports
// the active one on the stand-in's thread.
package org.webrtc;

import android.content.Context;

public class Camera1Capturer implements CameraVideoCapturer {
    public final CameraEnumerator enumerator;
    public String deviceName;

    public Camera1Capturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    /**
     * Opens no camera and delivers no frames, unlike WebRTC, which opens the named camera and
     * feeds frames to the observer.
     */
    @Override
    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        PeerConnection.SIGNALING_THREAD.execute(() -> {
            // Takes the first other name rather than the next one in order as WebRTC does; with
            // one camera it keeps the name and still reports done, where WebRTC reports a switch
            // error.
            for (String name : enumerator.getDeviceNames()) {
                if (!name.equals(deviceName)) {
                    deviceName = name;
                    break;
                }
            }
            handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        });
    }
}
