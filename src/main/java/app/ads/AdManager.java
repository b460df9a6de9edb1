/*
 * Holds the shared ad settings and state, and drives banner, interstitial and native ad loads plus
 * a share action for the app. The static fields are global state: other callbacks in this package
 * write interstitialAd and bannerView and use up pendingCallback, so loading and showing happen in
 * separate steps. An interstitial must first be loaded through AdLoadTask; showInterstitial only
 * shows an ad that is ready, or runs the listener at once. Banners are sized from the display in
 * dp and are put into their container by BannerListener once loaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdLoaderFactory;
import com.google.android.gms.internal.ads.AdLoaderFactoryHolder;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestMapper;
import com.google.android.gms.internal.ads.AdRequestSettings;
import com.google.android.gms.internal.ads.AdaptiveBannerMath;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MediationAdapterHolder;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdLoader;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.NativeAdLoaderListeners;
import com.soltatia.lets_talk.video_call.R;

public class AdManager {

    /**
     * 1 lets a ready interstitial show. 0 makes loadBanner and loadNativeAd return at once. Any
     * other value only stops interstitials.
     */
    public static int adMode = 1;
    public static String bannerUnitId = "";
    public static String interstitialUnitId = "";
    public static String nativeUnitId = "";
    public static String appOpenUnitId = "";
    /**
     * The default 0 shows an ad on every call; n shows one on calls 1, n+1, 2n+1 and so on.
     */
    public static int interstitialFrequency;
    /**
     * Set on each showInterstitial call and cleared after it runs once, either here or in
     * InterstitialCallback when the ad closes or fails to show.
     */
    public static AdDismissListener pendingCallback;

    /**
     * Starts at -1 so the first increment gives 0, which passes the frequency check; the very
     * first call therefore shows an ad.
     */
    public static int showCount = -1;
    /**
     * Replaced on every loadBanner call; BannerListener always adds the current value, not the
     * view that started the load.
     */
    public static AdView bannerView;
    /**
     * Set by InterstitialLoadCallback on load and cleared once shown or when a load fails, so a
     * non-null value means an ad is ready.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Sends a plain-text share with the app name and a store link built from the package name. If
     * no app can take the intent, the exception is caught and a short toast appears instead.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Download " + context.getString(R.string.app_name) +
                " app from the following link \n\nhttps://play.google.com/store/apps/details?id="
                + context.getPackageName());
        intent.setType("text/plain");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Problem while sharing the app", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * context must be an Activity, because the display is read through its window manager. Does
     * nothing when the banner unit id is empty or adMode is 0.
     */
    public static void loadBanner(Context context, ViewGroup container) {
        if (bannerUnitId.isEmpty())
            return;

        if (adMode == 0)
            return;

        bannerView = new AdView(context);

        bannerView.setAdUnitId(bannerUnitId);
        bannerView.setAdListener(new BannerListener(container));

        AdRequest request = new AdRequest.Builder().build();

        AdSize adSize;
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp; for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        adSize = AdSize.BANNER;

        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;

        Resources resources = appContext.getResources();

        DisplayMetrics displayMetrics;

        // -1 marks a screen height that could not be read, which leads to AdSize.INVALID below.
        int heightPixels = -1;

        if (resources != null &&
                (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // For example 2200 px at density 2.75 gives 800 dp, so maxHeight below is min(90, 120)
            // = 90.
            heightPixels = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }

        if (heightPixels == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Adaptive height: at most 15% of the screen height (capped at 90), at least 50
            int maxHeight = Math.min(90, Math.round(0.15f * heightPixels));

            int adHeight;
            // Width bands pick the base banner shape the height is scaled from; two of the bands
            // use fixed heights.
            if(adWidth > 655)
                adHeight = AdaptiveBannerMath.heightForWidth(adWidth, 728f, 90f);
            else if(adWidth > 632)
                adHeight = 81;
            else if(adWidth > 526)
                adHeight = AdaptiveBannerMath.heightForWidth(adWidth, 468f, 60f);
            else if(adWidth > 432)
                adHeight = 68;
            else adHeight = AdaptiveBannerMath.heightForWidth(adWidth, 320f, 50f);

            int min = Math.min(adHeight, maxHeight);
            // On a short screen, for example 300 dp tall, maxHeight is 45 and the result is raised
            // to 50, so the floor wins over the 15% cap.
            int max = Math.max(min, 50);

            adSize = new AdSize(adWidth, max);
        }
        adSize.isAnchoredAdaptive = true;

        bannerView.setAdSize(adSize);

        // The result arrives through BannerListener, which puts the view into container.
        bannerView.loadAd(request);
    }

    /**
     * Makes the bottom container visible before the ad arrives, then loads into the adsBanner view
     * inside it.
     */
    public static void showBanner(Activity context) {
        context.findViewById(R.id.bottom_banner_container).setVisibility(View.VISIBLE);
        loadBanner(context, context.findViewById(R.id.adsBanner));
    }

    /**
     * The listener runs once per call. It runs at once when the call is skipped or no ad is ready.
     * Otherwise it runs later from InterstitialCallback, when the shown ad closes or fails to
     * show.
     */
    public static void showInterstitial(Context context, AdDismissListener listener) {
        pendingCallback = listener;

        // With frequency 3, counts 0, 1, 2, 3 give show, skip, skip, show.
        showCount++;

        // Only every interstitialFrequency-th call shows an ad
        if (interstitialFrequency != 0 && showCount % interstitialFrequency != 0) {
            listener.onDismissed();
            pendingCallback = null;

            return;
        }

        if (adMode == 1 && interstitialAd != null) {
            // pendingCallback stays set here; InterstitialCallback runs it and clears it.
            interstitialAd.show((Activity) context);
        } else if (pendingCallback != null) {
            pendingCallback.onDismissed();
            pendingCallback = null;
        }
    }

    /**
     * Builds a native ad loader from the internal loader classes and starts one load, whose result
     * goes to a NativeAdHolder for container. isSmall is not read. Returns early when the unit id
     * is empty or adMode is 0.
     */
    public static void loadNativeAd(Context context, final ViewGroup container, boolean isSmall) {
        if (nativeUnitId.isEmpty())
            return;

        if (adMode == 0)
            return;

        Preconditions.checkNotNull(context, "context cannot be null");
        AdLoaderFactory loaderFactory = AdLoaderFactoryHolder.INSTANCE.factory;
        MediationAdapterHolder adapterHolder = new MediationAdapterHolder();
        NativeAdLoaderBuilder loader = (NativeAdLoaderBuilder) new AdLoaderBuilderCreator(loaderFactory, context, nativeUnitId, adapterHolder).create(context, false);
        try {
            // Each registration has its own try, so a RemoteException in one does not stop the
            // later ones or the load; failures are only logged.
            loader.forNativeAd(new NativeAdLoadedListenerWrapper(new NativeAdHolder(context, container)));
        } catch (RemoteException e) {
            AdsLog.remoteCallFailed(Log.WARN);
        }
        try {
            loader.withAdListener(new AdListenerWrapper(new AdLogListener()));
        } catch (RemoteException e) {
            AdsLog.remoteCallFailed(Log.WARN);
        }
        try {
            loader.withAdListener(new AdListenerWrapper(new AdErrorListener()));
        } catch (RemoteException e) {
            AdsLog.remoteCallFailed(Log.WARN);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, loader.build(), AdRequestMapper.INSTANCE);
        } catch (RemoteException e) {
            AdsLog.remoteCallFailed(Log.ERROR);
            // If building fails, a loader with empty listeners is used, so the load call below
            // still has a target.
            adLoader = new AdLoader(context, new NativeAdLoader(new NativeAdLoaderListeners()), AdRequestMapper.INSTANCE);
        }

        AdRequestSettings requestBuilder = new AdRequestSettings();
        // Marks one device id as a test device for this request.
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestBuilder);

        try {
            // Maps the request through the loader's mapper with its context before passing it to
            // the underlying loader.
            adLoader.loader.loadAd(adLoader.requestMapper.map(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLog.remoteCallFailed(Log.ERROR);
        }
    }

    /**
     * Called once when the interstitial step is done, whether the ad was shown, skipped or failed.
     */
    public interface AdDismissListener {
        void onDismissed();
    }

}
