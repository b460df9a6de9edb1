/*
 * Checks the splash screen's remote config step and the shared ad helpers it feeds. The splash
 * reads the config address, stored encrypted in config_url, applies the ad mode and unit ids to
 * AdManager's static fields, keeps ws_url, room_url and the raw response in PrefsHolder, and then
 * opens GetStartActivity; every failure path must still reach that screen. Static ad state is
 * reset before each test because it outlives any single activity. Later tests drive the Volley
 * error listener, the no-network retry dialog, the interstitial frequency and the banner directly.
 */
package com.soltatia.lets_talk.video_call;

import static com.soltatia.lets_talk.video_call.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.soltatia.lets_talk.video_call.Utils.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.ads.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() throws Exception {
        resetAds();
        // isShowingAd is static and outlives each activity, so it is cleared for every test.
        AppOpenManager.isShowingAd = false;
        useStubServers();
    }

    /**
     * Starts the splash and waits up to 20 seconds, on the simulated clock, for it to start its
     * next screen.
     */
    private static SplashActivity splashUntilNext() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        return splash;
    }

    @Test
    public void configFromServerSetsAdsAndUrlsThenOpensGetStart() throws Exception {
        SplashActivity splash = splashUntilNext();
        assertEquals(GetStartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Ad mode 1, the four unit ids, both server urls and the inner_native_top flag all come
        // from the config response, which is also kept whole.
        assertEquals(1, AdManager.adMode);
        assertEquals("stub-banner-1", AdManager.bannerUnitId);
        assertEquals("stub-interstitial-1", AdManager.interstitialUnitId);
        assertEquals("stub-native-1", AdManager.nativeUnitId);
        assertEquals("stub-app-open", AdManager.appOpenUnitId);
        assertEquals("http://127.0.0.1:8090", PrefsHolder.prefs.getString("ws_url", ""));
        assertEquals("http://127.0.0.1:8089/room", PrefsHolder.prefs.getString("room_url", ""));
        assertTrue(PrefsHolder.prefs.getBoolean("inner_native_top", false));
        assertTrue(PrefsHolder.prefs.getString("response", "").contains("stub-app-open"));
        // The app-open ad was shown and dismissed, and the next one is fetched and kept.
        idleUntil(() -> splash.appOpenManager.isAdAvailable(), 5000);
        assertFalse(AppOpenManager.isShowingAd);
        // The interstitial preloaded for the next screens.
        idleUntil(() -> AdManager.interstitialAd != null, 5000);
    }

    @Test
    public void adsOffInConfigStillMovesOn() throws Exception {
        // configWith changes one key of the config, and encrypt stores the result as the
        // config_url the splash reads.
        PrefsHolder.editor.putString("config_url", encrypt(configWith("ad_show_status", false))).commit();
        SplashActivity splash = splashUntilNext();
        assertEquals(0, AdManager.adMode);
        // With ads off the server urls are not stored, yet the splash still moves on.
        assertEquals("", PrefsHolder.prefs.getString("ws_url", ""));
        assertEquals(GetStartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void emptyAppOpenUnitStillReachesGetStart() throws Exception {
        PrefsHolder.editor.putString("config_url", encrypt(configWith("appopen1", ""))).commit();
        SplashActivity splash = splashUntilNext();
        assertEquals(GetStartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // An empty app-open unit leaves no ad cached.
        assertFalse(splash.appOpenManager.isAdAvailable());
    }

    @Test
    public void appOpenOffMovesOnWithoutAd() throws Exception {
        PrefsHolder.editor.putString("config_url", encrypt(configWith("app_open_on_start", false))).commit();
        SplashActivity splash = splashUntilNext();
        idle();
        // With app_open_on_start false no app-open ad is requested: both the ad and its load
        // callback stay null.
        assertFalse(PrefsHolder.prefs.getBoolean("app_open_on_start", true));
        assertNull(splash.appOpenManager.appOpenAd);
        assertNull(splash.appOpenManager.loadCallback);
    }

    @Test
    public void failedConfigRequestStillOpensGetStart() throws Exception {
        // A config request the server cannot serve still ends at the start screen.
        PrefsHolder.editor.putString("config_url", encrypt("http://127.0.0.1:8089/missing")).commit();
        SplashActivity splash = splashUntilNext();
        assertEquals(GetStartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** The splash's Volley error listener, as fetchConfig hands it to its request. */
    private static Response.ErrorListener errorListener(SplashActivity splash) throws Exception {
        // Tries SplashActivity's numbered inner classes in order and builds the first that is an
        // ErrorListener, passing the activity as the outer instance; if none is, Class.forName
        // throws once the numbers run out.
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(SplashActivity.class.getName() + "$" + i);
            if (Response.ErrorListener.class.isAssignableFrom(type)) {
                var constructor = type.getDeclaredConstructor(SplashActivity.class);
                constructor.setAccessible(true);
                return (Response.ErrorListener) constructor.newInstance(splash);
            }
        }
    }

    @Test
    public void timeoutReappliesCacheOrTurnsAdsOff() throws Exception {
        SplashActivity splash = splashUntilNext();
        // Ads and ws_url are wiped so the timeout handler has to restore them from the response
        // kept by the earlier load.
        resetAds();
        PrefsHolder.editor.putString("ws_url", "").commit();
        errorListener(splash).onErrorResponse(new TimeoutError());
        assertEquals(1, AdManager.adMode);
        assertEquals("stub-banner-1", AdManager.bannerUnitId);
        assertEquals("http://127.0.0.1:8090", PrefsHolder.prefs.getString("ws_url", ""));

        // Without a kept response, a timeout leaves ads off.
        PrefsHolder.editor.remove("response").commit();
        errorListener(splash).onErrorResponse(new TimeoutError());
        assertEquals(0, AdManager.adMode);
    }

    @Test
    public void noNetworkShowsRetryDialogWhoseControlsWork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        var network = cm.getActiveNetworkInfo();
        // No active network makes the splash show its retry dialog instead of fetching.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class, null);
        Dialog dialog = splash.retryRemoteDialog;
        assertTrue(dialog.isShowing());
        // Retry does nothing while the network is still gone.
        dialog.findViewById(R.id.dr_tv_Retry).performClick();
        assertTrue(dialog.isShowing());
        shadowOf(cm).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.dr_tv_Retry).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);

        // Close on the same dialog finishes the splash.
        dialog.findViewById(R.id.dr_tv_Close).performClick();
        assertTrue(splash.isFinishing());

        SplashActivity other = start(SplashActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        other.retryRemoteDialog.show();
        // Back on the retry dialog is consumed and finishes the activity.
        assertTrue("the back key is consumed", other.retryRemoteDialog.dispatchKeyEvent(back));
        assertTrue(other.isFinishing());
    }

    @Test
    public void interstitialShowsEveryNthCallAndReleasesActionOnDismiss() throws Exception {
        Activity activity = start(GetStartActivity.class, null);
        AdManager.interstitialUnitId = "unit";
        // Loads an interstitial for the unit directly, then sets the frequency to every third
        // call.
        new app.ads.AdLoadTask(activity, "unit").run();
        idleUntil(() -> AdManager.interstitialAd != null, 5000);
        AdManager.interstitialFrequency = 3;
        int[] done = new int[1];
        // Call 1 shows the ad, so the action waits for dismissal; calls 2 and 3 run it at once and
        // keep the loaded ad; call 4 shows it again.
        AdManager.showInterstitial(activity, () -> done[0]++);
        assertEquals("the ad holds the action until dismissed", 0, done[0]);
        idle();
        assertEquals(1, done[0]);
        // Shown: the used ad is dropped, and the dismissal loads the next one.
        idleUntil(() -> AdManager.interstitialAd != null, 5000);
        AdManager.showInterstitial(activity, () -> done[0]++);
        AdManager.showInterstitial(activity, () -> done[0]++);
        assertEquals("calls between ads go straight on", 3, done[0]);
        assertNotNull(AdManager.interstitialAd);
        AdManager.showInterstitial(activity, () -> done[0]++);
        idle();
        assertEquals(4, done[0]);
        // An ad that fails to show releases the action too.
        idleUntil(() -> AdManager.interstitialAd != null, 5000);
        // pendingCallback is what a show failure releases and then clears.
        AdManager.pendingCallback = () -> done[0]++;
        AdManager.interstitialAd.callback.onAdFailedToShowFullScreenContent(new AdError(0, "internal error"));
        assertEquals(5, done[0]);
        assertNull(AdManager.pendingCallback);
        // adMode 0 makes showInterstitial run the action at once, whatever showCount holds.
        AdManager.adMode = 0;
        AdManager.showCount = -1;
        AdManager.showInterstitial(activity, () -> done[0]++);
        assertEquals("ads off: straight on", 6, done[0]);
    }

    @Test
    public void bannerFillsContainer() throws Exception {
        // With a banner unit set, NameActivity shows its bottom container and puts an AdView in
        // adsBanner.
        AdManager.bannerUnitId = "banner";
        NameActivity activity = start(NameActivity.class, null);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_banner_container).getVisibility());
        ViewGroup banner = activity.findViewById(R.id.adsBanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
