// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; an audio source.
package org.webrtc;

public class AudioSource {
    /**
     * Frees nothing here; WebRTC releases the native audio source.
     */
    public void dispose() {
    }
}
