/*
 * Handles a remote offer's SDP on the UI thread. A side that is neither initiator nor started
 * calls startPeerCall first. If there is still no peer connection, it marks signaling ready and
 * started and creates one. Both branches then set the offer as the remote description, request an
 * answer through CreateAnswerObserver, and update the connection UI.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;

import sdp.SdpObserverAdapter;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class ApplyRemoteOfferTask implements Runnable {
	public final ActivityVideoCall activity;
	public final String sdp;

	public ApplyRemoteOfferTask(ActivityVideoCall activity, String sdp) {
		this.activity = activity;
		this.sdp = sdp;
	}

	@Override
	public final void run() {
		if (!SignalingManager.getInstance().isInitiator && !SignalingManager.getInstance().isStarted) {
			activity.startPeerCall();
		}

		// This check runs after startPeerCall, so it sees whatever connection that call left on
		// the activity.
		if (activity.peerConnection == null) {
			SignalingManager signaling = SignalingManager.getInstance();
			signaling.isChannelReady = true;
			signaling.isStarted = true;

			activity.createPeerConnection();

			PeerConnection pc = activity.peerConnection;
			SessionDescription.Type type = SessionDescription.Type.OFFER;

			// The remote offer is set before createAnswer, because WebRTC builds an answer against
			// the remote description already applied.
			pc.setRemoteDescription(new SdpObserverAdapter("localSetRemote"),
					new SessionDescription(type, sdp));

			pc.createAnswer(new CreateAnswerObserver(activity, "localCreateAns"),
					new MediaConstraints());

			activity.updateConnectionUi(true);

		}
		else {
			PeerConnection pc = activity.peerConnection;
			SessionDescription.Type type = SessionDescription.Type.OFFER;

			pc.setRemoteDescription(new SdpObserverAdapter("localSetRemote"),
					new SessionDescription(type, sdp));

			pc.createAnswer(new CreateAnswerObserver(activity, "localCreateAns"),
					new MediaConstraints());

			activity.updateConnectionUi(true);

		}

	}
}
