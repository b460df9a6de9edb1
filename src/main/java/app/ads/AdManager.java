package app.ads;

import ads.proto.ej;
import ads.proto.fj;
import ads.proto.hj;
import ads.proto.hu;
import ads.proto.oi;
import ads.proto.ol;
import ads.proto.pl;
import ads.proto.sw;
import ads.proto.ui;
import ads.proto.wl;
import ads.proto.x00;
import ads.proto.xj;
import ads.proto.xl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.karumi.dexter.R;

import java.util.Objects;

import z2.s0_2;
import q2.d_2;

public class AdManager {

    public static int adMode = 1;
    public static String bannerUnitId = "";
    public static String interstitialUnitId = "";
    public static String nativeUnitId = "";
    public static String appOpenUnitId = "";
    public static int interstitialFrequency;
    public static AdDismissListener pendingCallback;

    public static int showCount = -1;
    public static AdView bannerView;
    public static a3.a_2 interstitialAd;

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

    public static void loadBanner(Context context, ViewGroup container) {
        if (bannerUnitId.isEmpty())
            return;

        if (adMode == 0)
            return;

        bannerView = new AdView(context);

        bannerView.setAdUnitId(bannerUnitId);
        bannerView.setAdListener(new BannerListener(container));

        q2.e_2 request = new q2.e_2(new q2.e_2.a_2());

        q2.f_2 adSize;
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        adSize = q2.f_2.i;
        Handler handler = x00.b;

        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;

        Resources resources = appContext.getResources();

        DisplayMetrics displayMetrics;

        int heightPixels = -1;

        if (resources != null &&
                (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            heightPixels = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }

        if (heightPixels == -1) {
            adSize = q2.f_2.q;
        } else {
            // Adaptive height: at most 15% of the screen height (capped at 90), at least 50
            int maxHeight = Math.min(90, Math.round(0.15f * heightPixels));

            int adHeight;
            if(adWidth > 655)
                adHeight = y.a_2.a(adWidth, 728f, 90f);
            else if(adWidth > 632)
                adHeight = 81;
            else if(adWidth > 526)
                adHeight = y.a_2.a(adWidth, 468f, 60f);
            else if(adWidth > 432)
                adHeight = 68;
            else adHeight = y.a_2.a(adWidth, 320f, 50f);

            int min = Math.min(adHeight, maxHeight);
            int max = Math.max(min, 50);

            adSize = new q2.f_2(adWidth, max);
        }
        adSize.d = true;

        bannerView.setAdSize(adSize);

        bannerView.a(request);
    }

    public static void showBanner(Activity context) {
        context.findViewById(com.soltatia.lets_talk.video_call.R.id.bottom_banner_container).setVisibility(View.VISIBLE);
        loadBanner(context, context.findViewById(com.soltatia.lets_talk.video_call.R.id.adsBanner));
    }

    public static void showInterstitial(Context context, AdDismissListener listener) {
        pendingCallback = listener;

        showCount++;

        // Only every interstitialFrequency-th call shows an ad
        if (interstitialFrequency != 0 && showCount % interstitialFrequency != 0) {
            listener.onDismissed();
            pendingCallback = null;

            return;
        }

        Objects.toString(interstitialAd);

        if (adMode == 1 && interstitialAd != null) {
            interstitialAd.d((Activity) context);
        } else if (pendingCallback != null) {
            pendingCallback.onDismissed();
            pendingCallback = null;
        }
    }

    public static void loadNativeAd(Context context, final ViewGroup container, boolean isSmall) {
        if (nativeUnitId.isEmpty())
            return;

        if (adMode == 0)
            return;

        com.google.android.gms.common.internal.f_2.i(context, "context cannot be null");
        fj loaderFactory = hj.f.b;
        hu adapterHolder = new hu();
        xj loader = (xj) new ej(loaderFactory, context, nativeUnitId, adapterHolder).d(context, false);
        try {
            loader.g3(new sw(new NativeAdHolder(context, container)));
        } catch (RemoteException e) {
            s0_2.j(5);
        }
        try {
            loader.d2(new oi(new AdLogListener()));
        } catch (RemoteException e) {
            s0_2.j(5);
        }
        try {
            loader.d2(new oi(new AdErrorListener()));
        } catch (RemoteException e) {
            s0_2.j(5);
        }

        d_2 adLoader;
        try {
            adLoader = new d_2(context, loader.b(), ui.a);
        } catch (RemoteException e) {
            s0_2.j(6);
            adLoader = new d_2(context, new wl(new xl()), ui.a);
        }

        ol requestBuilder = new ol();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        pl request = new pl(requestBuilder);

        try {
            adLoader.c.f2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            s0_2.j(6);
        }
    }

    public interface AdDismissListener {
        void onDismissed();
    }

}
