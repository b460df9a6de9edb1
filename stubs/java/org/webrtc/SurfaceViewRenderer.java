// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a SurfaceView that shows a track; it draws nothing.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up no renderer; WebRTC's init starts an EGL renderer that draws received frames.
     */
    public void init(EglBase.Context sharedContext, Object rendererEvents) {
    }

    public void setMirror(boolean mirror) {
    }

    public void release() {
    }
}
