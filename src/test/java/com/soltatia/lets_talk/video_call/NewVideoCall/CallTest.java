/*
 * Drives the video call flow under Robolectric: the waiting screen's countdown and room request,
 * then ActivityVideoCall against local signalling and room servers. setUp stores ws_url and
 * room_url for those servers and registers a front and a back camera, so every call can build a
 * capturer. tearDown ends any call still running and closes the peer socket. Tests that need a
 * second party open their own socket.io client, join the same meeting with "create or join", and
 * trade the offer, answer and candidate messages the activity sends and expects. Meeting names
 * carry System.nanoTime so rooms from earlier calls never collide, and SignalingManager is a
 * singleton whose isStarted and isInitiator flags carry from one call to the next.
 */
package com.soltatia.lets_talk.video_call.NewVideoCall;

import static com.soltatia.lets_talk.video_call.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.ActivityVideoCall;
import com.soltatia.lets_talk.video_call.NewVideoCall.videocall.SignalingManager;
import com.soltatia.lets_talk.video_call.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

import app.ads.PrefsHolder;
import app.videocall.handlers.CallTimerTask;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Robolectric runs the activities on a simulated main looper, so countdowns and timers move only
 * when a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Last call activity started; tearDown ends it if a test left it running.
     */
    private ActivityVideoCall call;
    private Socket peer;

    @Before
    public void setUp() throws Exception {
        resetAds();
        useStubServers();
        PrefsHolder.editor.putString("ws_url", "http://127.0.0.1:8090")
                .putString("room_url", "http://127.0.0.1:8089/room").commit();
        // Both facings are registered because the camera switch test flips between front and rear;
        // callWithoutCameraGoesOnWithoutVideo clears them again.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @After
    public void tearDown() {
        // callEnded keeps endCall from running a second time on a call the test already ended by
        // disconnect, back press or bye.
        if (call != null && !call.callEnded)
            call.endCall();
        if (peer != null)
            peer.close();
    }

    /**
     * Builds the room server's answer: a success result, the meeting name and two ICE servers, one
     * with an empty username and one with a username and credential, which the call test expects
     * as iceServers entries 0 and 1.
     */
    private static String response(String meeting) {
        return "{\"result\":\"success\",\"meetingName\":\"" + meeting + "\",\"iceServers\":["
                + "{\"url\":\"stun:127.0.0.1:3478\",\"username\":\"\",\"credential\":\"\"},"
                + "{\"url\":\"turn:127.0.0.1:3478\",\"username\":\"user\",\"credential\":\"secret\"}]}";
    }

    private ActivityVideoCall startCall(String meeting) {
        return startCallWith(response(meeting));
    }

    private ActivityVideoCall startCallWith(String response) {
        // meeting_name carries the local user's name, while the room name travels inside the
        // response JSON.
        Intent intent = new Intent().putExtra("response", response).putExtra("meeting_name", "Ann");
        call = start(ActivityVideoCall.class, intent);
        return call;
    }

    private void idleFor(int seconds) {
        // Advances the main looper clock by whole seconds and runs every task that falls due,
        // which is how the countdowns and the call timer are driven.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void waitingScreenCountsDownThenAsksRoomAndStartsCall() throws Exception {
        // The countdown shows 3 after one second and hands over after six, when the room answer is
        // forwarded to ActivityVideoCall with request code 1.
        NewConnectionActivity waiting = start(NewConnectionActivity.class, new Intent().putExtra("name", "Ann"));
        idleFor(1);
        assertEquals("3", waiting.waitingTimeView.getText().toString());
        idleFor(5);
        idleUntil(() -> shadowOf(waiting).peekNextStartedActivityForResult() != null, 10000);
        var started = shadowOf(waiting).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(ActivityVideoCall.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("Ann", started.intent.getStringExtra("meeting_name"));
        JSONObject answer = new JSONObject(started.intent.getStringExtra("response"));
        assertEquals("success", answer.getString("result"));
        assertTrue(answer.getString("meetingName").startsWith("meeting-"));

        // An OK result carrying the call time finishes the waiting screen, and so does a cancelled
        // result.
        shadowOf(waiting).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("calltimer", "00:05"));
        idle();
        assertTrue(waiting.isFinishing());

        // Without a name extra the user name falls back to guest.
        NewConnectionActivity guest = start(NewConnectionActivity.class, null);
        assertEquals("guest", guest.userName);
        guest.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertTrue(guest.isFinishing());
    }

    @Test
    public void pausingCancelsTheCountdownAndResumingStartsItAgain() throws Exception {
        var controller = org.robolectric.Robolectric.buildActivity(NewConnectionActivity.class).setup();
        NewConnectionActivity waiting = controller.get();
        // Paused for ten seconds, no room request is made, so the countdown does not keep running
        // in the background.
        controller.pause();
        idleFor(10);
        assertNull(waiting.stringRequest);
        controller.resume();
        idleFor(6);
        idleUntil(() -> shadowOf(waiting).peekNextStartedActivityForResult() != null, 10000);
        // Back from the call: the room that answered is not asked again.
        var answered = waiting.stringRequest;
        // A second pause and resume must reuse the stored request object instead of asking for a
        // new room.
        controller.pause().resume();
        idleFor(6);
        assertSame(answered, waiting.stringRequest);
    }

    @Test
    public void callWithPeerConnectsOnSpeakerShowsClockAndLateNameAndEndsOnBye() throws Exception {
        String meeting = "call-" + System.nanoTime();
        startCall(meeting);
        assertEquals(2, call.iceServers.size());
        assertEquals("", call.iceServers.get(0).username);
        assertEquals("user", call.iceServers.get(1).username);
        assertEquals("secret", call.iceServers.get(1).password);
        // The app's side becomes initiator while it is alone in the room; the peer joins
        // afterwards.
        idleUntil(() -> SignalingManager.getInstance().isInitiator, 10000);

        List<Object> received = new CopyOnWriteArrayList<>();
        peer = IO.socket("http://127.0.0.1:8090");
        peer.on("message", args -> received.add(args[0]));
        // Once joined, the peer reports got user media, which the initiator takes as its cue to
        // send the offer and candidates.
        peer.on("joined", args -> peer.emit("message", "got user media"));
        peer.connect();
        peer.emit("create or join", meeting);
        idleUntil(() -> received.stream().anyMatch(m -> m instanceof JSONObject && ((JSONObject) m).optString("type").equals("offer")), 10000);
        idleUntil(() -> received.stream().anyMatch(m -> m instanceof JSONObject && ((JSONObject) m).optString("type").equals("candidate")), 10000);
        assertTrue(SignalingManager.getInstance().isStarted);

        // A bare v=0 SDP is enough for the remote description to be set.
        peer.emit("message", new JSONObject().put("type", "answer").put("sdp", "v=0"));
        idleUntil(() -> call.peerConnection.remoteDescription != null, 10000);
        // The peer's name comes with its candidate, after the answer.
        peer.emit("message", new JSONObject().put("type", "candidate").put("label", 0).put("id", "0")
                .put("candidate", "candidate:1 1 udp 1 127.0.0.1 9 typ host").put("nikename", "Bob"));
        idleUntil(() -> "Bob".contentEquals(call.nameText.getText()), 10000);
        // A connected call turns the speaker on, leaves the mic on and shows matching icons; the
        // timer appears once a second has been counted.
        assertTrue(call.audioManager.isSpeakerphoneOn());
        assertFalse(call.audioManager.isMicrophoneMute());
        assertEquals(R.drawable.ic_speaker_on, shadowOf(call.speakerButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_mute, shadowOf(call.muteButton.getDrawable()).getCreatedFromResId());
        idleUntil(() -> call.timerText.getVisibility() == View.VISIBLE && call.seconds > 0, 10000);
        assertEquals(1, call.peerConnection.remoteCandidates.size());
        // With a remote peer connected, the local preview is sized to 100dp.
        assertEquals(call.dpToPx(100), call.localRenderer.getLayoutParams().width);
        assertEquals(PeerConnection.IceConnectionState.CONNECTED, call.peerConnection.iceConnectionState);

        // A bye from the peer finishes the call with RESULT_OK and an mm:ss call time, and resets
        // isStarted so the singleton does not carry it into the next call.
        peer.emit("bye", meeting);
        idleUntil(() -> call.isFinishing(), 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        assertTrue(shadowOf(call).getResultIntent().getStringExtra("calltimer").matches("\\d\\d:\\d\\d"));
        assertFalse("the next call starts fresh", SignalingManager.getInstance().isStarted);
    }

    @Test
    public void peerHearsByeOnEveryAppEndedCall() throws Exception {
        // 0 stands for the back press; the other ids are the disconnect button and the four
        // options of the more dialog.
        int[] ends = {R.id.video_call_disconnect, 0, R.id.mmdl_tv_1, R.id.mmdl_tv_2, R.id.mmdl_tv_3, R.id.mmdl_tv_4};
        for (int end : ends) {
            String meeting = "bye-" + System.nanoTime();
            startCall(meeting);
            idleUntil(() -> SignalingManager.getInstance().isInitiator, 10000);
            List<String> heard = new CopyOnWriteArrayList<>();
            peer = IO.socket("http://127.0.0.1:8090");
            peer.on("joined", args -> heard.add("joined"));
            peer.on("bye", args -> heard.add("bye"));
            peer.connect();
            peer.emit("create or join", meeting);
            idleUntil(() -> heard.contains("joined"), 10000);
            // Each way out must finish the activity at once and let the peer hear bye within five
            // seconds.
            if (end == 0) {
                call.onBackPressed();
            } else if (end == R.id.video_call_disconnect) {
                call.findViewById(end).performClick();
            } else {
                call.moreButton.performClick();
                ShadowAlertDialog.getLatestAlertDialog().findViewById(end).performClick();
            }
            assertTrue(call.isFinishing());
            idleUntil(() -> heard.contains("bye"), 5000);
            peer.close();
        }
    }

    @Test
    public void disconnectReturnsCallTime() throws Exception {
        startCall("solo-" + System.nanoTime());
        // Three minutes and seven seconds come back zero-padded as 03:07.
        call.minutes = 3;
        call.seconds = 7;
        // The capture thread is read before disconnect, since ending the call must stop it within
        // five seconds.
        Thread capture = call.surfaceTextureHelper.thread;
        call.findViewById(R.id.video_call_disconnect).performClick();
        assertTrue(call.isFinishing());
        assertEquals("03:07", shadowOf(call).getResultIntent().getStringExtra("calltimer"));
        capture.join(5000);
        assertFalse("the capture thread is released", capture.isAlive());
    }

    @Test
    public void callWithoutCameraGoesOnWithoutVideo() {
        // With no cameras registered the capturer stays null, yet a video track is still made and
        // the call goes on.
        ShadowCamera.clearCameraInfo();
        startCall("solo-" + System.nanoTime());
        idle();
        assertNull(call.videoCapturer);
        assertNotNull(call.videoTrack);
        assertFalse(call.isFinishing());
    }

    @Test
    public void callThatCannotStartEndsWithMessage() {
        // A fail result ends the call with the final no-user message, the one with a single
        // trailing space.
        startCallWith("{\"result\":\"fail\",\"iceServers\":[]}");
        idle();
        assertEquals("No user found.  Please try again. ", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void noPeerAnswersNoUserFoundThenTimesOut() throws Exception {
        startCall("solo-" + System.nanoTime());
        // The first message, with two trailing spaces, only reports that nobody answered; eight
        // seconds later the one-space message follows and the call finishes.
        idleUntil(() -> "No user found.  Please try again.  ".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(call.isFinishing());
        idleFor(8);
        assertEquals("No user found.  Please try again. ", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void muteSpeakerAndCameraToggle() throws Exception {
        startCall("solo-" + System.nanoTime());
        call.muteButton.performClick();
        assertEquals("Microphone turns off.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_unmute, shadowOf(call.muteButton.getDrawable()).getCreatedFromResId());
        call.muteButton.performClick();
        assertEquals("Microphone turns on.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_mute, shadowOf(call.muteButton.getDrawable()).getCreatedFromResId());

        // The speaker is checked against its starting state, so the toggle holds whichever way the
        // call began.
        boolean speakerOn = call.audioManager.isSpeakerphoneOn();
        call.speakerButton.performClick();
        assertEquals(!speakerOn, call.audioManager.isSpeakerphoneOn());
        assertEquals(speakerOn ? "Speaker off" : "Speaker on", ShadowToast.getTextOfLatestToast());
        call.speakerButton.performClick();
        assertEquals(speakerOn, call.audioManager.isSpeakerphoneOn());

        call.switchCameraButton.performClick();
        // The camera switch completes after the click returns, so the icon is polled until it
        // shows rear, then front.
        idleUntil(() -> shadowOf(call.switchCameraButton.getDrawable()).getCreatedFromResId() == R.drawable.ic_camera_rear, 5000);
        call.switchCameraButton.performClick();
        idleUntil(() -> shadowOf(call.switchCameraButton.getDrawable()).getCreatedFromResId() == R.drawable.ic_camera_front, 5000);

        // Ending the call puts back the audio settings it changed.
        call.speakerButton.performClick();
        // Speaker on and mic muted here, so endCall has both settings to undo as well as the audio
        // mode.
        call.muteButton.performClick();
        assertTrue(call.audioManager.isSpeakerphoneOn() && call.audioManager.isMicrophoneMute());
        call.endCall();
        assertFalse(call.audioManager.isMicrophoneMute());
        assertFalse(call.audioManager.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, call.audioManager.getMode());
    }

    @Test
    public void moreDialogOptionEndsCall() {
        startCall("solo-" + System.nanoTime());
        call.moreButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // mmdl_tv_3 blocks the user: it toasts, closes the dialog and ends the call.
        dialog.findViewById(R.id.mmdl_tv_3).performClick();
        assertEquals("User blocked successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(call.isFinishing());
    }

    @Test
    public void callClockRollsSixtySecondsIntoAMinute() {
        startCall("solo-" + System.nanoTime());
        call.minutes = 2;
        call.seconds = 59;
        // One tick from 2:59 carries sixty seconds into a minute, giving 03:00; idle runs any UI
        // work the task queued before the text is read.
        new CallTimerTask(call).run();
        idle();
        assertEquals("03:00", call.timerText.getText().toString());
        assertEquals(View.VISIBLE, call.timerText.getVisibility());
    }
}
