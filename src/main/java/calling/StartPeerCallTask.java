/*
 * Runnable that sets up the WebRTC call from the flags of the shared SignalingManager, which it
 * reads and then updates. It asks ActivityVideoCall for the peer connection and audio route, and
 * for the initiator hands a CreateOfferObserver to createOffer.
 */
package calling;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;

import org.webrtc.MediaConstraints;

import app.videocall.handlers.CreateOfferObserver;

/**
 * Starts the peer connection once the channel is ready, on the loudspeaker with the microphone
 * unmuted; the initiator then makes the offer.
 */
public class StartPeerCallTask implements Runnable {
    public final ActivityVideoCall activity;

    public StartPeerCallTask(ActivityVideoCall activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SignalingManager signaling = SignalingManager.getInstance();
        // isStarted turns later runs into no-ops until disconnect clears it, so one channel gets
        // one peer connection.
        if (!signaling.isStarted && signaling.isChannelReady) {
            activity.createPeerConnection();
            activity.setDefaultAudioRoute();
            // Set before the offer so that a repeat run cannot build a second connection.
            signaling.isStarted = true;
            if (signaling.isInitiator) {
                // The peer connection built above must exist first; the offer uses empty
                // constraints.
                activity.peerConnection.createOffer(new CreateOfferObserver(activity, "localCreateOffer"), new MediaConstraints());
            }
        }
    }
}
