// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; lists cameras and makes capturers.
package org.webrtc;

/**
 * WebRTC's enumerator also has isBackFacing and getSupportedFormats.
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
