/*
 * SDP observer for offer creation. A created offer is set as the local description, then sent
 * through SignalingManager.emitMessage to reach the peer.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;

import sdp.SdpObserverAdapter;

import org.webrtc.SessionDescription;

public class CreateOfferObserver extends SdpObserverAdapter {
	public final ActivityVideoCall activity;

	public CreateOfferObserver(ActivityVideoCall activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override
	public void onCreateSuccess(SessionDescription description) {
		// The local description is applied before the offer goes out, and its observer is tagged
		// localSetLocalDesc.
		activity.peerConnection.setLocalDescription(new SdpObserverAdapter("localSetLocalDesc"), description);
		SignalingManager.getInstance().emitMessage(description);
	}
}
