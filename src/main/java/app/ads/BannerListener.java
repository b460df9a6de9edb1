/*
 * Puts the shared AdManager.bannerView into a given container once its load succeeds, and empties
 * the container when the load fails.
 */
package app.ads;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerListener extends AdListener {

    public final ViewGroup container;

    public BannerListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        // Removes whatever the container held, such as an earlier banner, so only one ad view
        // stays inside.
        container.removeAllViews();

        // Detach the banner from any previous parent before adding it here
        if (AdManager.bannerView.getParent() != null)
            ((ViewGroup) AdManager.bannerView.getParent()).removeView(AdManager.bannerView);

        container.setBackgroundColor(Color.WHITE);

        // addView throws if the view still has a parent, which is why the detach step above must
        // come first.
        container.addView(AdManager.bannerView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        container.removeAllViews();
    }
}
