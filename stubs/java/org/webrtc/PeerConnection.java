// Stand-in for WebRTC for Android (not served by Maven Central): no media and no network; a peer connection that answers offers and answers with an SDP text of its own, gathers one
// host candidate once the local description is set, reports the remote stream (one video track)
// when the remote description is set, and moves ICE to CHECKING then CONNECTED once both are set
// and a remote candidate has been added (as real ICE, it needs one of the peer's candidates).
// Observer callbacks arrive in order on one background thread, like the library's signaling thread.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {
    public static final ExecutorService SIGNALING_THREAD = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "webrtc-signaling");
        thread.setDaemon(true);
        return thread;
    });

    public final Observer observer;
    public final List<IceCandidate> remoteCandidates = new ArrayList<>();
    public SessionDescription localDescription;
    public SessionDescription remoteDescription;
    public IceConnectionState iceConnectionState = IceConnectionState.NEW;
    public volatile boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    private void onSignalingThread(Runnable task) {
        SIGNALING_THREAD.execute(() -> {
            if (!closed)
                task.run();
        });
    }

    private static String sdp(String kind) {
        return "v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=" + kind
                + "\r\nt=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n";
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        onSignalingThread(() -> sdpObserver.onCreateSuccess(
                new SessionDescription(SessionDescription.Type.OFFER, sdp("offer"))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        onSignalingThread(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER)
                sdpObserver.onCreateFailure("no remote offer to answer");
            else
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("answer")));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        onSignalingThread(() -> {
            localDescription = description;
            sdpObserver.onSetSuccess();
            // Gathering never reaches COMPLETE here; WebRTC reports COMPLETE once it has finished
            // gathering.
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            connectWhenReady();
        });
    }

    /**
     * Any description is accepted and onSetFailure and onSignalingChange are never called; WebRTC
     * parses the SDP, checks the signaling state and reports failures.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        onSignalingThread(() -> {
            remoteDescription = description;
            sdpObserver.onSetSuccess();
            MediaStream remoteStream = new MediaStream();
            remoteStream.addTrack(new VideoTrack());
            // A stream is reported on every remote description, even a repeated one; WebRTC
            // reports only streams that are new.
            observer.onAddStream(remoteStream);
            connectWhenReady();
        });
    }

    private void connectWhenReady() {
        if (localDescription != null && remoteDescription != null && !remoteCandidates.isEmpty()
                && iceConnectionState == IceConnectionState.NEW) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(iceConnectionState);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(iceConnectionState);
        }
    }

    /**
     * Returns true at once and adds the candidate later, even with no remote description; WebRTC
     * returns false when the candidate cannot be added.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        onSignalingThread(() -> {
            remoteCandidates.add(candidate);
            connectWhenReady();
        });
        return true;
    }

    public boolean addStream(MediaStream stream) {
        return true;
    }

    public void close() {
        closed = true;
        iceConnectionState = IceConnectionState.CLOSED;
    }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            public final String url;
            public String username = "";
            public String password = "";

            Builder(String url) {
                this.url = url;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(url, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }
}
