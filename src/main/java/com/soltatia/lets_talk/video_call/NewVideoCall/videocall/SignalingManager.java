/*
 * Lazily created singleton shared by the call screen and by tasks such as StartPeerCallTask, which
 * read and set its three flags. The static nickname, room and device id fields are shared by every
 * instance, and roomName is also sent with the bye. joinRoom and emitMessage write to socket, so
 * it must be set before either is called. disconnect clears the flags so that the next call starts
 * over.
 */
package com.soltatia.lets_talk.video_call.NewVideoCall.videocall;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

import io.socket.client.Ack;
import io.socket.client.Socket;

/**
 * The one signaling connection of the app and the state of the call it carries.
 */
public class SignalingManager {
    public static String nickname;
    public static String roomName;
    public static String deviceId;

    private static SignalingManager instance;

    public Socket socket;
    public CallHost callback;
    public boolean isInitiator;
    public boolean isStarted;
    public boolean isChannelReady;

    /**
     * synchronized so that two threads calling at once cannot each build an instance.
     */
    public static synchronized SignalingManager getInstance() {
        if (instance == null)
            instance = new SignalingManager();
        return instance;
    }

    public void joinRoom(String room) {
        socket.emit("create or join", room);
    }

    public void emitMessage(SessionDescription description) {
        try {
            JSONObject message = new JSONObject();
            // The description goes out as a JSON object with its type and SDP text; on a
            // JSONException the error is only printed and nothing is sent.
            message.put("type", description.type.canonicalForm());
            message.put("sdp", description.description);
            socket.emit("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Says bye to the peer, closes the socket and resets the call state for the next call. A
     * connected socket closes only once the server has acknowledged the bye: closing at once can
     * drop it unsent.
     */
    public void disconnect() {
        // Copied to a final local so that the ack closes this socket even if the field is later
        // given a new one.
        final Socket closing = socket;
        if (closing != null) {
            if (closing.connected()) {
                closing.emit("bye", new Object[]{roomName}, new Ack() {
                    @Override
                    public void call(Object... args) {
                        closing.close();
                    }
                });
            } else {
                closing.close();
            }
        }
        // Reset at once rather than in the ack, so the state is cleared even if the server never
        // answers.
        isInitiator = false;
        isStarted = false;
        isChannelReady = false;
    }

    /**
     * The screen that runs the call.
     */
    public interface CallHost {
    }
}
