// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; the EGL base, with the context that renderers and codecs share.
package org.webrtc;

public class EglBase {
    public static EglBase create() {
        return new EglBase();
    }

    public final Context context = new Context() {
    };

    public Context getEglBaseContext() {
        return context;
    }

    /**
     * Frees nothing here; WebRTC releases the EGL context.
     */
    public void release() {
    }

    public interface Context {
    }
}
