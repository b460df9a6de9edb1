/*
 * Registered for every activity lifecycle event of the application, it tracks currentActivity so
 * that a loaded ad has a screen to show on. fetchAd stores the loaded ad and its load time, and
 * showAdIfAvailable shows it through an AppOpenCallback that gets this manager. isShowingAd is
 * static, so all instances share it.
 */
package com.soltatia.lets_talk.video_call.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AdFinishListener;
import app.ads.AdManager;
import app.ads.AppOpenCallback;

/**
 * Loads and shows app-open ads on the activity that is in front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering in the constructor starts tracking at once; MyApp builds the manager in
        // Application.onCreate, before any activity is created.
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Shows the loaded ad unless one is showing, then moves on.
     */
    public void showAdIfAvailable(AdFinishListener listener) {
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(currentActivity);
        }
        // The listener is told to go on whether or not an ad was shown, and right after show is
        // called, not when the ad closes.
        listener.proceedToNext();
    }

    /**
     * Loads the next ad and keeps it for a later show.
     */
    public void fetchAd() {
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Milliseconds since the epoch.
                loadTime = (new Date()).getTime();
            }

            // A failed load leaves any earlier ad in place.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AppOpenAd.load(application, AdManager.appOpenUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so an activity that has
        // since come to the front is kept.
        if (currentActivity == activity)
            currentActivity = null;
    }
}
