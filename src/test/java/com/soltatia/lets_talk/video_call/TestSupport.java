/*
 * Gives the tests shared helpers for driving the app under Robolectric. They prepare the config
 * address the app fetches, reset the static ad state, and step the main looper. useStubServers
 * stores the config address in the encrypted form that encrypt produces, so it has to run before
 * an activity reads that setting. configWith serves a one-key variant of the same config from a
 * separate server and returns its address. idleUntil and idle run the work posted to the main
 * thread, and assertOpens and nextStarted read the intents an activity fired after that work ran.
 */
package com.soltatia.lets_talk.video_call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HexFormat;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdManager;
import app.ads.PrefsHolder;
import stubserver.ConfigRoomServer;
import stubserver.StubServers;

/** Shared steps of the tests and the launcher. */
public final class TestSupport {
    public static final String CONFIG_URL = "http://127.0.0.1:8089/config";

    /** Hex of the value encrypted under the app's own key, as Decryptor reads it. */
    public static String encrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"));
        // The hex is upper case with two characters per byte, so the string is always twice as
        // long as the cipher text, e.g. 32 bytes give 64 characters.
        return HexFormat.of().withUpperCase().formatHex(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    /** Starts the stub servers and points the config_url setting at the config server. */
    public static void useStubServers() throws Exception {
        // The servers start first, so the address is live by the time it is stored.
        StubServers.ensureStarted();
        PrefsHolder.editor.putString("config_url", encrypt(CONFIG_URL)).commit();
    }

    /** Serves config.json with one key changed from a server of the test's own; returns its address. */
    public static String configWith(String key, Object value) throws Exception {
        // Starts from the shared config file and changes one key only; put replaces an existing
        // value or adds the key if it is absent.
        JSONObject config = new JSONObject(Files.readString(ConfigRoomServer.CONFIG));
        config.put(key, value);
        // The header length is the byte count, which can exceed the character count when the text
        // is not ASCII.
        byte[] body = config.toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, so each call gets its own server, and the
        // address read back below holds the chosen port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request to this path gets the same body, whatever its method.
        server.createContext("/config", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    /** Puts AdManager back to its first state; its fields are static and outlive a test. */
    public static void resetAds() {
        AdManager.adMode = 1;
        AdManager.bannerUnitId = AdManager.interstitialUnitId = AdManager.nativeUnitId = AdManager.appOpenUnitId = "";
        AdManager.interstitialFrequency = 0;
        AdManager.showCount = -1;
        // The loaded interstitial and the pending callback are cleared too, so nothing from an
        // earlier test can be shown or run.
        AdManager.interstitialAd = null;
        AdManager.pendingCallback = null;
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The deadline is wall-clock time; e.g. a 2000 ms timeout allows about 100 rounds of the
        // 20 ms sleep, plus the time idling takes.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is tested before the deadline, so a condition met on the last round
            // still passes.
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            // The sleep lets other threads, such as a server reply, finish work that posts to the
            // looper in the next round.
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main-looper tasks that are due, once, without waiting for any condition.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        // Robolectric takes the intent off its list, so a second call returns the following one or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the view and checks that the activity opens the target screen. */
    public static Intent assertOpens(Activity activity, int viewId, Class<?> target) {
        // findViewById gives null for an id not in the layout, so a wrong id fails here with a
        // NullPointerException instead of the message below.
        activity.findViewById(viewId).performClick();
        // The click's work may be posted to the main looper, so it is run before the started
        // intents are read.
        idle();
        Intent next = nextStarted(activity);
        // Only the first started intent is checked, by full class name, so a class of the same
        // simple name in another package fails.
        if (next == null || !next.getComponent().getClassName().equals(target.getName()))
            throw new AssertionError("expected " + target.getSimpleName() + " but got " + next);
        return next;
    }

    /**
     * Uses the default launch intent when intent is null, and setup drives the activity through
     * create, start, post-create, resume and visible before returning it.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }
}
