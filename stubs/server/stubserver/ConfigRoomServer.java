// Stand-in for the app's config and room servers (not to be had here), on 127.0.0.1:8089.
// GET /config serves stubs/server/config.json. GET /room?name=... pairs callers: the first waiting
// caller gets a new meeting name, the next one the same name, with the ICE servers of config.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigRoomServer {
    public static final int PORT = 8089;
    public static final Path CONFIG = Path.of("stubs/server/config.json");

    private final HttpServer server;
    private String waitingMeeting;
    private int meetings;

    public ConfigRoomServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/config", exchange -> answer(exchange, Files.readString(CONFIG)));
        server.createContext("/room", exchange -> answer(exchange, room()));
    }

    public void start() {
        server.start();
    }

    /** The next meeting of the pairing: a new one for a first caller, the waiting one for a second. */
    synchronized String room() throws IOException {
        String meeting;
        if (waitingMeeting == null) {
            meeting = waitingMeeting = "meeting-" + (++meetings);
        } else {
            meeting = waitingMeeting;
            waitingMeeting = null;
        }
        JsonObject config = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "success");
        answer.put("meetingName", meeting);
        answer.put("iceServers", config.get("ice_servers"));
        return new Gson().toJson(answer);
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
