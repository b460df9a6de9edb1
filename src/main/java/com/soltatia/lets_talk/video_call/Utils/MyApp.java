/*
 * Application subclass that builds PrefsHolder before the ad manager on creation and keeps the
 * manager in a public field.
 */
package com.soltatia.lets_talk.video_call.Utils;

import android.app.Application;

import app.ads.PrefsHolder;

/**
 * The application: sets up the shared preferences and keeps the app-open ad manager.
 */
public class MyApp extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        new PrefsHolder(this);
        appOpenManager = new AppOpenManager(this);
    }
}
