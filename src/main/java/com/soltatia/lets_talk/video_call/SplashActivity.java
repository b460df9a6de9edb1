/*
 * Startup screen that loads a JSON config with Volley and hands off to SplashNextStep. The
 * config's ad unit ids and counter go into AdManager statics, and its URLs and flags go into
 * shared preferences. onCreate builds a non-cancelable retry dialog, shows it when no network is
 * active, and always calls fetchConfig. Each successful response is cached under "response", and a
 * timeout replays that cache, so a previous run's config still applies. On success, the app open
 * setting decides whether an app open ad is skipped, shown or loaded before moving on; errors move
 * on directly.
 */
package com.soltatia.lets_talk.video_call;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.RetryClickListener;
import app.ui.RetryCloseClickListener;
import app.ui.RetryKeyListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.soltatia.lets_talk.video_call.Utils.AppOpenManager;
import com.soltatia.lets_talk.video_call.Utils.MyApp;

import app.ads.AdManager;
import app.ads.AppOpenLoadCallback;
import app.ads.Decryptor;
import app.ads.PrefsHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    public Dialog retryRemoteDialog;
    public AppOpenManager appOpenManager;
    /**
     * True only when an active network exists and reports connected; a null active network counts
     * as offline.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void fetchConfig() {
        String url = PrefsHolder.prefs.getString("config_url", "F49F55546CE425A5C4BD2F8A7D1D6352AF028B67777D239028D89E69236EE45C6FC096CF977427900812F11A5CC82549A47E0ADE85DC34C8A4850A47C4ABA4629EBBCB66DB5791B5748B8ABD2F5C3F3C");
        try {
            // Decryptor.decrypt turns the stored or built-in preference value into the request
            // URL. url is preset above, so it still holds a value if decrypt throws.
            url = Decryptor.decrypt(PrefsHolder.prefs.getString("config_url", "F49F55546CE425A5C4BD2F8A7D1D6352AF028B67777D239028D89E69236EE45C6FC096CF977427900812F11A5CC82549A47E0ADE85DC34C8A4850A47C4ABA4629EBBCB66DB5791B5748B8ABD2F5C3F3C"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null body makes this a plain GET. Volley delivers both callbacks on the main thread,
        // so they can touch the dialog and start activities.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>()
        {

            @Override
            public void onResponse(JSONObject response) {
                String responseStr = response.toString();
                // The raw text is cached before any parsing, so a future timeout replays this
                // response even if it fails to parse here.
                PrefsHolder.prefs.edit().putString("response", responseStr).apply();
                try {
                    // A missing key here or below throws JSONException. Keys copied before the
                    // failure keep their new values, later ones keep old values, and the app open
                    // step still runs.
                    boolean adShowStatus=response.getBoolean("ad_show_status");
                    if (adShowStatus) {

                        AdManager.adMode = 1;
                        AdManager.appOpenUnitId = response.getString("appopen1");
                        AdManager.bannerUnitId = response.getString("banner1");
                        // The banner2, native2 and interstitial2 results are discarded, but
                        // reading them still requires those keys to exist.
                        response.getString("banner2");
                        AdManager.nativeUnitId = response.getString("native1");
                        response.getString("native2");
                        AdManager.interstitialUnitId = response.getString("interstitial1");
                        response.getString("interstitial2");
                        AdManager.interstitialFrequency = response.getInt("interstitial_counter");
                        String wsUrl=response.getString("ws_url");
                        // PrefsHolder.editor is reused across these writes, so each apply commits
                        // everything put on it so far.
                        PrefsHolder.editor.putString("ws_url",wsUrl).apply();
                        String url=response.getString("room_url");
                        PrefsHolder.editor.putString("room_url",url).apply();
                        boolean innerNativeTop=response.getBoolean("inner_native_top");
                        PrefsHolder.editor.putBoolean("inner_native_top",innerNativeTop).apply();
                        boolean innerNativeBottom=response.getBoolean("inner_native_bottom");
                        PrefsHolder.editor.putBoolean("inner_native_bottom",innerNativeBottom).apply();
                        boolean appOpenOnStart=response.getBoolean("app_open_on_start");
                        PrefsHolder.prefs.edit().putBoolean("app_open_on_start",appOpenOnStart).apply();


                    }
                    else {
                        AdManager.adMode = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



                // The cast requires MyApp as the application class; it supplies the shared
                // AppOpenManager.
                appOpenManager = ((MyApp) getApplicationContext()).appOpenManager;
                SplashNextStep nextStep = new SplashNextStep(SplashActivity.this);
                // The flag defaults to true. If the config stored false, the next screen opens at
                // once; otherwise a ready ad is shown, or one is requested with a 10000 ms HTTP
                // timeout.
                if (!PrefsHolder.prefs.getBoolean("app_open_on_start", true)) {
                    nextStep.proceedToNext();
                } else if (appOpenManager.isAdAvailable()) {
                    appOpenManager.showAdIfAvailable(nextStep);
                } else {
                    // No app open ad ready yet: load one
                    appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager, nextStep);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.setHttpTimeoutMillis(10000);
                    AdRequest adRequest = builder.build();
                    AppOpenAd.load(appOpenManager.application, AdManager.appOpenUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenManager.loadCallback);
                }
            }

        },new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Only a timeout replays the cache; other errors leave AdManager unchanged and go
                // straight to the next step.
                if(error instanceof TimeoutError)
                {
                    // With no cached response, ads are switched off.
                    String responseStr = PrefsHolder.prefs.getString("response","");

                    if(!responseStr.isEmpty()) {
                        try {
                            JSONObject response = new JSONObject(responseStr);
                            boolean adShowStatus=response.getBoolean("ad_show_status");
                            if (adShowStatus) {
                                AdManager.adMode = 1;
                                AdManager.appOpenUnitId = response.getString("appopen1");
                                AdManager.bannerUnitId = response.getString("banner1");
                                response.getString("banner2");
                                AdManager.nativeUnitId = response.getString("native1");
                                response.getString("native2");
                                AdManager.interstitialUnitId = response.getString("interstitial1");
                                response.getString("interstitial2");
                                AdManager.interstitialFrequency = response.getInt("interstitial_counter");
                                String wsUrl=response.getString("ws_url");
                                PrefsHolder.editor.putString("ws_url",wsUrl).apply();
                                String url=response.getString("room_url");
                                PrefsHolder.editor.putString("room_url",url).apply();
                                boolean innerNativeTop=response.getBoolean("inner_native_top");
                                PrefsHolder.editor.putBoolean("inner_native_top",innerNativeTop).apply();
                                boolean innerNativeBottom=response.getBoolean("inner_native_bottom");
                                PrefsHolder.editor.putBoolean("inner_native_bottom",innerNativeBottom).apply();
                                boolean appOpenOnStart=response.getBoolean("app_open_on_start");
                                PrefsHolder.prefs.edit().putBoolean("app_open_on_start",appOpenOnStart).apply();
                            }
                            else {
                                AdManager.adMode = 0;
                            }
                        } catch (Exception e){
                            AdManager.adMode = 0;
                        }
                    } else {
                        AdManager.adMode = 0;
                    }
                }
                // Any failure still moves on, unless the no-network dialog is up: its Retry
                // fetches again.
                if (!retryRemoteDialog.isShowing())
                    new SplashNextStep(SplashActivity.this).proceedToNext();
            }
        });


        RequestQueue queue = Volley.newRequestQueue(this);
        // Allows a 10000 ms timeout with one retry. The retry's timeout grows by timeout × 1.0 to
        // 20000 ms, so about 30 s can pass before a TimeoutError arrives.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        queue.add(jsonObjectRequest);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The dialog exists before fetchConfig runs, so the error callback can always ask whether
        // it is showing.
        retryRemoteDialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        retryRemoteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot dismiss it; the Retry and Close buttons and the
        // key listener take over.
        retryRemoteDialog.setCancelable(false);
        retryRemoteDialog.setContentView(R.layout.dialog_retry);
        retryRemoteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        retryRemoteDialog.setOnKeyListener(new RetryKeyListener(this));

        TextView tvRetry = retryRemoteDialog.findViewById(R.id.dr_tv_Retry);
        TextView tvClose = retryRemoteDialog.findViewById(R.id.dr_tv_Close);

        tvClose.setOnClickListener(new RetryCloseClickListener(this));
        tvRetry.setOnClickListener(new RetryClickListener(this));

        // fetchConfig runs even when offline; its error callback then sees the dialog showing and
        // does not move on.
        if (!isNetworkConnected())
            retryRemoteDialog.show();


        fetchConfig();
    }
}
