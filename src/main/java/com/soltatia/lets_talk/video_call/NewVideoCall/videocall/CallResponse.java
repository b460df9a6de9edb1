/*
 * Plain data holder for the result, the meeting name and a list of ICE server entries, each with a
 * url and credentials.
 */
package com.soltatia.lets_talk.video_call.NewVideoCall.videocall;

import java.util.List;

/**
 * The room server's answer.
 */
public class CallResponse {
    public String result;
    public String meetingName;
    public List<IceServerConfig> iceServers;

    public static class IceServerConfig {
        public String url;
        public String username;
        public String credential;
    }
}
