/*
 * Launcher run by hand that walks the app's start-up screens in Robolectric, starting from the
 * manifest's launch intent and following the next intent each screen starts. It stops at
 * GetStartActivity and then prints the ad mode and the URLs that the fetched config left in
 * preferences.
 */
package com.soltatia.lets_talk.video_call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.ads.PrefsHolder;

/**
 * Starts the app: the stub servers, the config_url setting, then the launcher activity of the
 * manifest, printing each screen that opens until GetStartActivity shows. Not part of the test run:
 * mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        TestSupport.useStubServers();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent next = launch;
        // The loop ends when a screen hands back no next intent or when GetStartActivity is
        // reached.
        while (next != null) {
            Class<?> screen = Class.forName(next.getComponent().getClassName());
            System.out.println("Screen: " + screen.getSimpleName());
            if (screen == GetStartActivity.class) {
                TestSupport.start(GetStartActivity.class, next);
                break;
            }
            android.app.Activity activity = TestSupport.start(screen.asSubclass(android.app.Activity.class), next);
            Intent[] started = new Intent[1];
            // Waits up to 60000 ms for the screen to start another; the one-slot array lets the
            // lambda pass the intent out, since captured locals must be effectively final.
            TestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 60000);
            next = started[0];
        }
        // An adMode of 1 is reported as ads on, and any other value as off.
        System.out.println("Config applied: ads " + (AdManager.adMode == 1 ? "on" : "off")
                + ", ws_url " + PrefsHolder.prefs.getString("ws_url", "")
                + ", room_url " + PrefsHolder.prefs.getString("room_url", ""));
    }
}
