/*
 * Abstract base for peer connection observers. Its constructor builds a tag from the subclass's
 * canonical name and a label. Several state callbacks build a text description of their arguments.
 * ICE receiving and renegotiation changes do nothing. The selected-pair and standardized ICE
 * callbacks defer to the interface defaults.
 */
package app.videocall.handlers;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

// Subclasses supply the remaining PeerConnection.Observer callbacks.
public abstract class PeerConnectionLogger implements PeerConnection.Observer {
	/**
	 * The default value is always replaced by the constructor.
	 */
	public String tag = "Signaling";

	public PeerConnectionLogger(String label) {
		// getCanonicalName returns null for anonymous and local classes, so the label x there
		// gives the tag "null x".
		String className = getClass().getCanonicalName();
		this.tag = className + " " + label;
	}

	@Override
	public void onSignalingChange(PeerConnection.SignalingState newState) {
		StringBuilder sb = new StringBuilder();
		sb.append("onSignalingChange() called with: signalingState = [");
		sb.append(newState);
		sb.append("]");

	}

	@Override
	public void onIceConnectionReceivingChange(boolean isReceiving) {}

	@Override
	public void onRenegotiationNeeded() {}

	@Override
	public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
		StringBuilder sb = new StringBuilder();
		sb.append("onAddTrack() called with: rtpReceiver = [");
		sb.append(rtpReceiver);
		sb.append("], mediaStreams = [");
		// Appending an array uses Object.toString, so this shows the array's type and hash rather
		// than the streams it holds.
		sb.append(mediaStreams);
		sb.append("]");
	}

	@Override
	public void onDataChannel(DataChannel channel) {
		StringBuilder sb = new StringBuilder();
		sb.append("onDataChannel() called with: dataChannel = [");
		sb.append(channel);
		sb.append("]");
	}

	@Override
	public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
		StringBuilder sb = new StringBuilder();
		sb.append("onIceGatheringChange() called with: iceGatheringState = [");
		sb.append(newState);
		sb.append("]");
	}

	@Override
	public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
		// Interface.super calls the default method that PeerConnection.Observer itself declares.
		PeerConnection.Observer.super.onSelectedCandidatePairChanged(event);
	}

	@Override
	public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
		PeerConnection.Observer.super.onStandardizedIceConnectionChange(newState);
	}
}
