// Starts the stand-in config, room and signaling servers on 127.0.0.1 (ports 8089 and 8090).
package stubserver;

public class StubServers {
    private static final String STARTED = "stubserver.started";

    /** Starts both servers once per JVM; later calls do nothing. */
    public static synchronized void ensureStarted() throws Exception {
        if (System.getProperty(STARTED) != null)
            return;
        new ConfigRoomServer().start();
        new SignalingServer().start();
        System.setProperty(STARTED, "true");
    }

    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("Config and room server on 127.0.0.1:" + ConfigRoomServer.PORT
                + ", signaling server on 127.0.0.1:" + SignalingServer.PORT);
        Thread.currentThread().join();
    }
}
