/*
 * One socket event listener class serves several events, chosen by the kind passed at
 * construction. Kind 0 marks this side as initiator and kind 1 marks the channel ready. Both then
 * send got user media once local capture has started. Any other kind shows a no-user toast on the
 * UI thread.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;

public final class CallEventHandler implements io.socket.emitter.Emitter.Listener {

	public final int kind;
	public final SignalingManager manager;

	public CallEventHandler(SignalingManager manager, int kind) {
		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public final void call(Object... args) {
		switch (this.kind) {
			case 0:
				SignalingManager signaling = this.manager;
				signaling.isInitiator = true;
				if (((ActivityVideoCall) signaling.callback).isCaptureStarted) {
					// SignalingEventHandler reacts to this same text by calling startPeerCall,
					// which lets the peer begin its side of the call.
					SignalingManager.getInstance().socket.emit("message", "got user media");
				}
				break;
			case 1:
				signaling = this.manager;
				signaling.isChannelReady = true;
				if (((ActivityVideoCall) signaling.callback).isCaptureStarted) {
					SignalingManager.getInstance().socket.emit("message", "got user media");
				}
				break;
			default:
				SignalingManager.CallHost host = this.manager.callback;
				// This branch needs at least one String argument, because args[0] is cast before
				// the toast is posted.
				String message = (String) args[0];
				ActivityVideoCall activity = (ActivityVideoCall) host;
				// The toast goes through runOnUiThread so it is shown on the activity's main
				// thread, whatever thread delivers the event.
				activity.runOnUiThread(
						new ShowToastTask(activity,
								"No user found.  Please try again.  "));
		}

	}
}
