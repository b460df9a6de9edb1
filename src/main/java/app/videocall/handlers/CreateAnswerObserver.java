/*
 * SDP observer given to createAnswer. When the answer is created, it is applied as the local
 * description and then sent to the peer through the signaling singleton's emitMessage.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;

import sdp.SdpObserverAdapter;

import org.webrtc.SessionDescription;

public class CreateAnswerObserver extends SdpObserverAdapter {
	public final ActivityVideoCall activity;

	public CreateAnswerObserver(ActivityVideoCall activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override
	public void onCreateSuccess(SessionDescription description) {
		// The local description is set before the answer is emitted, and the label tags that set
		// call's observer.
		activity.peerConnection.setLocalDescription(new SdpObserverAdapter("localSetLocal"), description);
		SignalingManager.getInstance().emitMessage(description);
	}
}
