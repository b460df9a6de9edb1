// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; the capture thread's texture helper. It runs the named capture thread until disposed.
package org.webrtc;

import android.os.HandlerThread;

public class SurfaceTextureHelper {
    public final HandlerThread thread;

    SurfaceTextureHelper(HandlerThread thread) {
        this.thread = thread;
    }

    /**
     * sharedContext is ignored and no SurfaceTexture is made; WebRTC creates one on the new
     * thread.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new SurfaceTextureHelper(thread);
    }

    public void dispose() {
        thread.quit();
    }
}
