/*
 * Base observer for WebRTC SDP operations: all four create and set callbacks are empty, so
 * failures pass silently unless a subclass overrides them; the label is stored as given.
 */
package sdp;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * An SdpObserver that ignores every result; subclasses override what they need.
 */
public class SdpObserverAdapter implements SdpObserver {
    public final String label;

    public SdpObserverAdapter(String label) {
        this.label = label;
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
