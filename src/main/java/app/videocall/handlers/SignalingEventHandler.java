/*
 * One socket listener class handles several events, chosen by kind. Kind 0 marks the channel
 * ready. Kind 1 ends the call unless it already ended. Other kinds treat text got user media as a
 * cue to startPeerCall and bye as hang-up. JSON offers go to ApplyRemoteOfferTask on the UI
 * thread. Answers and candidates reach the activity only once signaling has started, and any other
 * type is dropped.
 */
package app.videocall.handlers;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalingEventHandler implements io.socket.emitter.Emitter.Listener {

	public final int kind;
	public final SignalingManager manager;

	public SignalingEventHandler(SignalingManager manager, int kind) {

		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public final void call(Object... args) {
		switch (this.kind) {
			case 0:
				SignalingManager signaling = this.manager;
				signaling.isChannelReady = true;
				// Throws NullPointerException if no callback has been registered yet.
				Objects.requireNonNull(signaling.callback);
				break;
			case 1:
				signaling = this.manager;
				// Kind 1 needs args[0] to be a String, because of this cast.
				String message = (String) args[0];
				if (!((ActivityVideoCall) signaling.callback).callEnded) {
					((ActivityVideoCall) signaling.callback).endCall();
				}
				break;
			default:
				signaling = this.manager;
				// With the instanceof checks, a null argument or any other type is ignored, though
				// an empty args array still throws.
				if (args[0] instanceof String) {
					String text = (String) args[0];
					if (text.equalsIgnoreCase("got user media")) {
						((ActivityVideoCall) signaling.callback).startPeerCall();
					}
					if (text.equalsIgnoreCase("bye") && !((ActivityVideoCall) signaling.callback).callEnded) {
						((ActivityVideoCall) signaling.callback).endCall();
					}
				} else if (args[0] instanceof JSONObject) {
					try {
						JSONObject data = (JSONObject) args[0];
						// A missing type throws JSONException, which the outer catch prints.
						String type = data.getString("type");
						// Offers are taken even before isStarted, because ApplyRemoteOfferTask
						// sets isStarted itself when it creates the connection.
						if (!type.equalsIgnoreCase("offer")) {
							if (type.equalsIgnoreCase("answer") && signaling.isStarted) {
								((ActivityVideoCall) signaling.callback).setRemoteDescription(data);
								return;
							}
							if (!type.equalsIgnoreCase("candidate") || !signaling.isStarted) {
								return;
							}
							((ActivityVideoCall) signaling.callback).addRemoteCandidate(data);
							return;
						}
						ActivityVideoCall host = (ActivityVideoCall) signaling.callback;
						Objects.requireNonNull(host);
						try {
							// optString yields an empty string instead of throwing when sdp is
							// absent.
							String sdp = data.optString("sdp");
							host.runOnUiThread(new ApplyRemoteOfferTask(host, sdp));
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		}

	}
}
