/*
 * Runs a one-to-one WebRTC video call screen. onCreate reads a JSON call response from the intent,
 * turns its ICE server entries into PeerConnection.IceServer objects, sets up the EGL renderers
 * and calls startCall. startCall connects the socket.io signaling channel, registers its event
 * handlers, and builds the peer connection factory, camera capture and local tracks.
 * SignalingManager keeps the nickname and room name in static fields and calls back into this
 * activity as its CallHost, which creates the peer connection and applies remote descriptions and
 * candidates. A Handler-posted timeout ends the call when no peer connects, and endCall tears down
 * the media, restores the audio settings and finishes with the call duration as the result.
 */
package com.soltatia.lets_talk.video_call.NewVideoCall.videocall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import calling.StartPeerCallTask;

import com.google.gson.Gson;
import com.soltatia.lets_talk.video_call.R;

import app.videocall.handlers.ArgsLogEventHandler;
import app.videocall.handlers.ArgsLoggingHandler;
import app.videocall.handlers.BlockUserAckListener;
import app.videocall.handlers.BlockUserClickListener;
import app.videocall.handlers.BlockUserConfirmListener;
import app.videocall.handlers.BlockUserDismissListener;
import app.videocall.handlers.CallEventHandler;
import handlers.CameraEventsHandler;
import app.videocall.handlers.CameraSwitchListener;
import app.videocall.handlers.PeerConnectionLogger;
import app.videocall.handlers.ShowToastTask;
import app.videocall.handlers.SignalingEventHandler;
import app.videocall.handlers.UpdateLayoutTask;

import sdp.SdpObserverAdapter;

import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import io.socket.client.IO;
import io.socket.client.Socket;

import rendering.AddRemoteVideoTask;

import app.ads.PrefsHolder;

import util.DisplayMath;

public class ActivityVideoCall extends AppCompatActivity implements View.OnClickListener, SignalingManager.CallHost {
    
    /**
     * Filled in onCreate from the response before startCall runs; createPeerConnection hands this
     * list to RTCConfiguration, so entries added after a connection exists do not reach it.
     */
    public List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    /**
     * Built in startCall and needed by createPeerConnection; endCall disposes it and sets it to
     * null.
     */
    public PeerConnectionFactory peerConnectionFactory;
    public MediaConstraints audioConstraints;
    public MediaConstraints videoConstraints;
    public VideoSource videoSource;
    public AudioSource audioSource;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public ImageView disconnectButton;
    public ImageView speakerButton;
    public ImageView muteButton;
    public ImageView switchCameraButton;
    public ImageView moreButton;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;
    /**
     * Set to this in onCreate; startCall registers it as the SignalingManager callback.
     */
    public ActivityVideoCall activityInstance;
    /**
     * The capturer chosen in startCall, or null when no camera could be opened; in that case
     * capture is never started and camera switching does nothing.
     */
    public VideoCapturer videoCapturer;
    /**
     * Set to true in startCall once the local tracks exist and capture has been requested.
     */
    public boolean isCaptureStarted;
    public PeerConnection peerConnection;
    public AudioManager audioManager;

    /**
     * Also this activity, used as the Context for dialogs and toasts.
     */
    public Activity context;

    /**
     * endCall formats these as the mm:ss call duration it returns.
     */
    public int seconds = 0, minutes = 0;
    /**
     * endCall cancels and clears it.
     */
    public Timer timer;
    public TextView timerText, nameText;
    public boolean isTimerRunning = false;
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Raw JSON from the "response" extra; when it is null or empty, onCreate skips all call setup
     * and the screen stays idle.
     */
    public String responseJson;
    public List<CallResponse.IceServerConfig> iceServerConfigs;
    public SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Shared EGL context created in initRenderers; the renderers, the codec factories and the
     * capture helper all use it, so initRenderers must run before startCall.
     */
    public EglBase eglBase;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_call_new);
        context = this;
        // Both the nickname and the room name start from "meeting_name"; the room name is later
        // replaced by the response's meetingName.
        responseJson = getIntent().getStringExtra("response");
        SignalingManager.nickname = getIntent().getStringExtra("meeting_name");
        SignalingManager.roomName = SignalingManager.nickname;
        // A Handler made with no arguments binds to the calling thread's looper, here the main
        // thread, so the timeout runs on the UI thread.
        timeoutHandler = new Handler();
        // This is the no-answer timeout. It is armed in startCall (at once if startCall fails),
        // re-armed on ICE CHECKING, and cancelled on CONNECTED and in endCall. The callEnded check
        // stops it from ending a call the user has already closed.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!callEnded) {
                    runOnUiThread(new ShowToastTask(ActivityVideoCall.this, "No user found.  Please try again. "));

                    endCall();
                }
            }
        };

        // Keeps the display on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        activityInstance = this;
        disconnectButton = findViewById(R.id.video_call_disconnect);
        speakerButton = findViewById(R.id.video_call_toggle_mic);
        timerText = findViewById(R.id.texttimer);
        localRenderer = findViewById(R.id.local_gl_surface_view);
        remoteRenderer = findViewById(R.id.remote_gl_surface_view);

        switchCameraButton = findViewById(R.id.video_call_switch_camera);
        moreButton = findViewById(R.id.Video_more);
        muteButton = findViewById(R.id.video_call_Mute);
        nameText = findViewById(R.id.textName);
        disconnectButton.setOnClickListener(this);
        speakerButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);


        // Must come before startCall, which reads eglBase for the codec factories and the capture
        // helper.
        initRenderers();
        if (responseJson != null && !responseJson.isEmpty()) {
            Gson gson = new Gson();
            // Gson maps the response JSON onto CallResponse, whose meetingName and iceServers are
            // used below.
            CallResponse callResponse = gson.fromJson(responseJson, CallResponse.class);

            String meetingName = callResponse.meetingName;

            iceServerConfigs = callResponse.iceServers;
            SignalingManager.roomName = meetingName;
            for (CallResponse.IceServerConfig config : iceServerConfigs) {
                String credential = config.credential;
                // An entry with a non-empty credential gets a username and password; one whose
                // credential is null or "" is added with only its URL. For example, {url,
                // credential ""} becomes a server with no login.
                if (credential != null && !credential.isEmpty()) {
                    PeerConnection.IceServer server = PeerConnection.IceServer.builder(config.url)
                            .setUsername(config.username)
                            .setPassword(config.credential)
                            .createIceServer();
                    iceServers.add(server);

                } else {
                    PeerConnection.IceServer server = PeerConnection.IceServer.builder(config.url)
                            .createIceServer();

                    iceServers.add(server);
                }

            }
            try {
                startCall();
            } catch (Exception e) {
                e.printStackTrace();
                // A call that could not start ends at once, with the no-answer message.
                timeoutHandler.post(timeoutRunnable);
            }
        }
    }

    /**
     * Steps run in order: signaling, peer connection factory, camera choice, sources and tracks,
     * local preview, the peer call for the initiator, and finally an 8000 ms no-answer timeout.
     */
    public void startCall() {
        SignalingManager signalingManager = SignalingManager.getInstance();
        ActivityVideoCall host = activityInstance;
        String wsUrl = PrefsHolder.prefs.getString("ws_url", "");
        // The callback is set before the socket connects, so events that arrive early already
        // reach this activity.
        signalingManager.callback = host;
        try {
            // A TLS context initialised with nulls uses the platform's default key and trust
            // managers; it becomes socket.io's default, together with the default hostname
            // verifier, for the socket created next.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            IO.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            IO.setDefaultSSLContext(sslContext);
            Socket socket = signalingManager.socket = IO.socket(wsUrl);
            // Connect the signaling socket
            socket.connect();
            // The room is joined only when a room name is set.
            if (!SignalingManager.roomName.isEmpty()) {
                signalingManager.joinRoom(SignalingManager.roomName);
            }
            // Register the signaling event handlers
            signalingManager.socket.on("created", new CallEventHandler(signalingManager, 0));
            signalingManager.socket.on("full", ArgsLogEventHandler.instance);
            signalingManager.socket.on("join", new SignalingEventHandler(signalingManager, 0));
            signalingManager.socket.on("joined", new CallEventHandler(signalingManager, 1));
            signalingManager.socket.on("log", ArgsLoggingHandler.instance);
            signalingManager.socket.on("bye", new SignalingEventHandler(signalingManager, 1));
            signalingManager.socket.on("nouserfound", new CallEventHandler(signalingManager, 2));
            signalingManager.socket.on("message", new SignalingEventHandler(signalingManager, 2));
        } catch (URISyntaxException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // PeerConnectionFactory.initialize must run before the factory is built.
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(getApplicationContext()).createInitializationOptions());
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // The two flags are the library's enableIntelVp8Encoder and enableH264HighProfile
        // switches; hardware codecs render through the shared EGL context.
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                eglBase.getEglBaseContext(),
                true,
                true
        );
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());

        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        VideoCapturer videoCapturer = null;
        CameraEnumerator cameraEnumerator;
        // The false argument turns off capture to texture for Camera1 capturers.
        cameraEnumerator = new Camera1Enumerator(false);
        final String[] cameraNames = cameraEnumerator.getDeviceNames();

        // First, try to find front facing camera
        Logging.d("LiveVideoCall", "Looking for front facing cameras.");
        String[] names = cameraNames;
        int count = cameraNames.length;

        String deviceName;
        int index;
        // First pass: the first front-facing camera whose capturer can be created, with
        // CameraEventsHandler receiving its events.
        for(index = 0; index < count; ++index) {
            deviceName = names[index];
            if (cameraEnumerator.isFrontFacing(deviceName)) {
                Logging.d("LiveVideoCall", "Creating front facing camera capturer.");
                videoCapturer = cameraEnumerator.createCapturer(deviceName, new CameraEventsHandler(this));
                if (videoCapturer != null) {
                    break;
                }
            }
        }

        // Front facing camera not found, try something else
        if (videoCapturer == null) {
            Logging.d("LiveVideoCall", "Looking for other cameras.");
            names = cameraNames;
            count = cameraNames.length;

            // Second pass, only when no front camera worked: the first other camera, created with
            // no events handler. On a device with only a back camera, the first loop finds nothing
            // and this loop opens that camera.
            for(index = 0; index < count; ++index) {
                deviceName = names[index];
                if (!cameraEnumerator.isFrontFacing(deviceName)) {
                    Logging.d("LiveVideoCall", "Creating other camera capturer.");
                    videoCapturer = cameraEnumerator.createCapturer(deviceName, null);
                    if (videoCapturer != null) {
                        break;
                    }
                }
            }
        }
        // The local variable shadows the field, so the choice is copied out here for onClick and
        // endCall.
        this.videoCapturer = videoCapturer;
        audioConstraints = new MediaConstraints();

        if (videoCapturer != null) {
            // Capture frames are delivered on a "CaptureThread" helper that shares the EGL
            // context.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            videoSource = peerConnectionFactory.createVideoSource(videoCapturer.isScreencast());
            videoCapturer.initialize(surfaceTextureHelper, getApplicationContext(), videoSource.getCapturerObserver());
        } else {
            // The track then has a source that stays empty, and the call goes on without video.
            videoSource = peerConnectionFactory.createVideoSource(false);
        }

        // "100", "101" and the stream id "102" are local labels for the tracks and the stream.
        videoTrack = peerConnectionFactory.createVideoTrack("100", videoSource);
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        audioTrack = peerConnectionFactory.createAudioTrack("101", audioSource);

        if (videoCapturer != null) {
            // Requests 1024x720 at 30 fps from the chosen camera.
            videoCapturer.startCapture(1024, 720, 30);
        }

        localRenderer.setVisibility(View.VISIBLE);
        videoTrack.addSink(localRenderer);
        // Both views are mirrored, so the local preview looks like a mirror image.
        localRenderer.setMirror(true);
        remoteRenderer.setMirror(true);

        isCaptureStarted = true;
        // Only the initiator starts the peer call from here.
        if (SignalingManager.getInstance().isInitiator)
            startPeerCall();

        // removeCallbacks before postDelayed keeps at most one timeout pending.
        if (timeoutRunnable != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutHandler.postDelayed(timeoutRunnable, 8000);
        }
    }
    
    /**
     * Needs peerConnectionFactory and the audio and video tracks from startCall, so it must only
     * run after startCall.
     */
    public final void createPeerConnection() {
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        
        // TCP candidates are off, all media share one bundled transport with muxed RTCP, gathering
        // continues after network changes, and the certificate uses ECDSA.
        config.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        config.keyType = PeerConnection.KeyType.ECDSA;

        peerConnection = peerConnectionFactory.createPeerConnection(config, new PeerConnectionLogger("localPeerCreation") {

            @Override
            public void onIceCandidate(IceCandidate candidate) {
                // Forward the local candidate to the remote peer over the signaling socket
                SignalingManager signalingManager = SignalingManager.getInstance();
                try {
                    JSONObject message = new JSONObject();
                    message.put("type", "candidate");
                    message.put("label", candidate.sdpMLineIndex);
                    message.put("id", candidate.sdpMid);
                    message.put("candidate", candidate.sdp);
                    message.put("nikename", SignalingManager.nickname);
                    message.put("device_id", SignalingManager.deviceId);
                    signalingManager.socket.emit("message", message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                // Only the first video track of the remote stream is rendered, on the UI thread.
                VideoTrack remoteTrack = mediaStream.videoTracks.get(0);
                runOnUiThread(new AddRemoteVideoTask(ActivityVideoCall.this, remoteTrack));
            }

            @Override
            public void onTrack(RtpTransceiver transceiver) {
                transceiver.isStopped();
            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
                newState.toString();
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
                // States are matched by name: DISCONNECTED ends the call, CHECKING restarts the
                // 8000 ms timeout, CONNECTED shows the connected layout and cancels the timeout,
                // and any other state changes nothing.
                if (newState.toString().equals("DISCONNECTED")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // endCall may already have run from a button or the timeout, so the
                            // flag stops a second teardown.
                            if (!callEnded) {
                                endCall();
                            }
                        }
                    });
                } else if (newState.toString().equals("CHECKING")) {
                    if (timeoutRunnable != null && timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        timeoutHandler.postDelayed(timeoutRunnable, 8000);
                    }
                } else if (newState.toString().equals("CONNECTED")) {
                    runOnUiThread(new UpdateLayoutTask(ActivityVideoCall.this, true));
                    if (timeoutRunnable != null && timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }
                }
            }
        });
        
        // Add the local audio and video tracks
        MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream("102");
        mediaStream.addTrack(audioTrack);
        mediaStream.addTrack(videoTrack);
        // The audio and video tracks are sent together as stream "102".
        peerConnection.addStream(mediaStream);
    }

    /**
     * Turns on the speakerphone in communication mode and unmutes the mic; the mute icon is set
     * directly rather than posted, so this must be called on the UI thread.
     */
    public final void setDefaultAudioRoute() {
        if (audioManager != null && speakerButton != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    speakerButton.setImageResource(R.drawable.ic_speaker_on);
                }
            });
        }
        if (audioManager != null && muteButton != null) {
            audioManager.setMicrophoneMute(false);
            muteButton.setImageResource(R.drawable.ic_mute);
        }
    }

    public int dpToPx(int dp) {
        // DisplayMath gets the screen's physical horizontal dpi (xdpi) and the 160-dpi baseline
        // DENSITY_DEFAULT.
        return DisplayMath.dpToPx(getResources().getDisplayMetrics().xdpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * Set first thing in endCall; the timeout, ICE disconnect, remote-candidate, back and destroy
     * paths check it so teardown does not repeat through them.
     */
    public boolean callEnded = false;

    /**
     * An exception in any step aborts the steps after it and is only logged, so finish and the
     * result may then never happen.
     */
    public final void endCall() {
        if (timeoutRunnable != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        // Set before teardown so callbacks that come during it see the call as ended.
        callEnded = true;
        try {
            if (peerConnection != null) {
                // The connection is closed before the factory is disposed further down, as the
                // factory must outlive its connections.
                peerConnection.close();

            }
            
            if (peerConnection != null)
                peerConnection = null;
            
            if (videoCapturer != null) {
                videoCapturer.dispose();
            }
            // The media pipeline is released; each part only once, as a second endCall may come.
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
            }
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
            }
            if (peerConnectionFactory != null) {
                peerConnectionFactory.dispose();
                peerConnectionFactory = null;
            }
            // The renderers are released before eglBase, whose context they use.
            localRenderer.release();
            remoteRenderer.release();
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
            // The audio settings that the call changed go back to the normal ones.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMicrophoneMute(false);
            // Closing the signaling channel comes after local media is gone.
            SignalingManager.getInstance().disconnect();
            // Posts the disconnected layout to the UI thread.
            updateConnectionUi(false);

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            
            // Return the call duration as mm:ss
            Intent intent = new Intent();
            // With minutes 3 and seconds 7 this gives "03:07".
            intent.putExtra("calltimer", String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            // The caller gets RESULT_OK with the duration under "calltimer".
            setResult(RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initRenderers() {
        eglBase = EglBase.create();
        // Both renderers share one EGL context, and passing null gives them no renderer events.
        localRenderer.init(eglBase.getEglBaseContext(), null);
        remoteRenderer.init(eglBase.getEglBaseContext(), null);
        remoteRenderer.setZOrderMediaOverlay(false);
        // The local view draws as a media overlay above the remote one, so the small preview stays
        // visible.
        localRenderer.setZOrderMediaOverlay(true);
    }

    /**
     * Expects a JSON object with "type" and "sdp"; peerConnection must already exist.
     */
    public void setRemoteDescription(JSONObject description) {
        try {
            peerConnection.setRemoteDescription(
                new SdpObserverAdapter("localSetRemote"), 
                new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(description.getString("type").toLowerCase()), 
                    description.getString("sdp")
                )
            );
        } catch (JSONException e) {
            // A missing key is only logged, and the description is not applied.
            e.printStackTrace();
        }
        
    }

    public void addRemoteCandidate(JSONObject json) {

        try {
            // These reads only check that all three keys exist; if any is missing, the candidate
            // is dropped.
            json.getString("id");
            json.getString("label");
            json.getString("candidate");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            // The peer's "nikename" is stored when present; if it is missing, remoteNickname keeps
            // its old value and the error is ignored.
            remoteNickname = json.getString("nikename");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
                    });

        } catch (Exception e) {

        }
        try {
            // A candidate that arrives with no peer connection is taken to mean no peer is
            // present, and the call ends with a message.
            if (peerConnection != null) {
                // org.json's getInt also accepts a numeric string, so both "0" and 0 work as the
                // label.
                peerConnection.addIceCandidate(new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate")));
            }
            else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (!callEnded){
                            runOnUiThread(new ShowToastTask(ActivityVideoCall.this, "No user found. Please try again"));

                            endCall();

                        }

                    }
                });

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startPeerCall() {
        try {
            // Posted to the UI thread, since the signaling callbacks that may call this can run on
            // another thread.
            runOnUiThread(new StartPeerCallTask(this));
        } catch (Exception e) {
        }
    }

    public final void updateConnectionUi(boolean isConnected) {
        // endCall passes false; the ICE CONNECTED path posts the same task with true.
        runOnUiThread(new UpdateLayoutTask(this, isConnected));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a dialog with four rows; the click listeners are attached after show, and each
            // gets the dialog so it can close it.
            case R.id.Video_more:
                AlertDialog.Builder moreDialog = new AlertDialog.Builder(context);
                // Get the layout inflater
                LayoutInflater inflater = LayoutInflater.from(context);
                @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.mts_more_dialog_layout, null);
                moreDialog.setView(layout);
                TextView block= layout.findViewById(R.id.mmdl_tv_1);
                TextView share= layout.findViewById(R.id.mmdl_tv_2);
                TextView report= layout.findViewById(R.id.mmdl_tv_3);
                TextView close= layout.findViewById(R.id.mmdl_tv_4);


                final AlertDialog alertD = moreDialog.create();
                // A transparent window background lets the inflated layout draw its own shape.
                alertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertD.show();
                block.setOnClickListener(new BlockUserClickListener(this,alertD));
                share.setOnClickListener(new BlockUserConfirmListener(this,alertD));
                report.setOnClickListener(new BlockUserAckListener(this,alertD));
                close.setOnClickListener(new BlockUserDismissListener(this,alertD));
                break;

            case R.id.video_call_Mute:
                if (audioManager != null) {
                    // Toggles the system microphone mute; the ic_mute icon shows while the mic is
                    // live and ic_unmute while it is muted.
                    if (audioManager.isMicrophoneMute()) {
                        audioManager.setMicrophoneMute(false);
                        muteButton.setImageResource(R.drawable.ic_mute);
                        Toast.makeText(context,"Microphone turns on.", Toast.LENGTH_SHORT).show();
                    } else {
                        audioManager.setMicrophoneMute(true);
                        muteButton.setImageResource(R.drawable.ic_unmute);
                        Toast.makeText(context,"Microphone turns off.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.video_call_toggle_mic:
                // Toggle speaker (loudspeaker ON/OFF)
                try {
                    // Speaker and audio mode switch together: off returns to MODE_NORMAL, and on
                    // uses MODE_IN_COMMUNICATION as setDefaultAudioRoute does.
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(false);
                        speakerButton.setImageResource(R.drawable.ic_speaker_off);
                        Toast.makeText(getApplicationContext(), "Speaker off", Toast.LENGTH_LONG).show();
                    } else {
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.setSpeakerphoneOn(true);
                        speakerButton.setImageResource(R.drawable.ic_speaker_on);
                        Toast.makeText(getApplicationContext(), "Speaker on", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.video_call_disconnect:

                // Does not check callEnded, so a second tap runs endCall again, and the null
                // checks there skip parts already released.
                endCall();
                break;

            case R.id.video_call_switch_camera:
                if (videoCapturer != null) {
                    ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraSwitchListener(this));
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The call is torn down before the default back handling runs.
        if (!callEnded){
            endCall();

        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Holds the peer's "nikename" from the most recent remote candidate; it stays empty until one
     * arrives.
     */
    public String remoteNickname = "";
    @Override
    public void onDestroy() {

        // Covers the activity being destroyed without a hang-up, so media and signaling are still
        // released.
        if (!callEnded){
            endCall();

        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
