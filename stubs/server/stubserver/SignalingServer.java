// Stand-in for the app's socket.io signaling server (not to be had here), on 127.0.0.1:8090.
// "create or join": the first client gets "created", the second "joined" and the first "join", a
// third "full"; each join also sends "log". "message" goes to the others in the sender's room, or
// "nouserfound" answers a sender that is alone. "bye" names the room: it goes to the others there,
// the sender leaves, and the sender's ack is answered once it is relayed.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.List;

public class SignalingServer {
    public static final int PORT = 8090;

    private final SocketIOServer server;

    public SignalingServer() {
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(PORT);
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        server.addEventListener("create or join", String.class, (client, room, ack) -> createOrJoin(client, room));
        server.addEventListener("message", Object.class, (client, data, ack) -> {
            List<String> rooms = rooms(client);
            boolean delivered = false;
            for (String room : rooms) {
                if (server.getRoomOperations(room).getClients().size() > 1) {
                    server.getRoomOperations(room).sendEvent("message", client, data);
                    delivered = true;
                }
            }
            if (!delivered)
                client.sendEvent("nouserfound", "No user found");
        });
        // The room comes from the bye itself: netty-socketio answers a polling POST before it
        // handles the packets, so the sender's disconnect, on another connection's thread, may
        // already have taken it out of its rooms.
        server.addEventListener("bye", String.class, (client, room, ack) -> {
            server.getRoomOperations(room).sendEvent("bye", client, room);
            client.leaveRoom(room);
            ack.sendAckData(room);
        });
    }

    private synchronized void createOrJoin(SocketIOClient client, String room) {
        int clients = server.getRoomOperations(room).getClients().size();
        client.sendEvent("log", "Room " + room + " now has " + clients + " client(s)");
        if (clients == 0) {
            client.joinRoom(room);
            client.sendEvent("created", room);
        } else if (clients == 1) {
            server.getRoomOperations(room).sendEvent("join", room);
            client.joinRoom(room);
            client.sendEvent("joined", room);
        } else {
            client.sendEvent("full", room);
        }
    }

    /** The client's rooms, less the namespace's default room "". */
    private static List<String> rooms(SocketIOClient client) {
        List<String> rooms = new ArrayList<>(client.getAllRooms());
        rooms.remove("");
        return rooms;
    }

    public void start() {
        server.start();
    }
}
