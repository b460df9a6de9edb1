package app.ads;

import android.graphics.Color;
import android.view.ViewGroup;

public class BannerListener extends q2.b_2 {

    public final ViewGroup container;

    public BannerListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void k() {
        container.removeAllViews();

        // Detach the banner from any previous parent before adding it here
        if (AdManager.bannerView.getParent() != null)
            ((ViewGroup) AdManager.bannerView.getParent()).removeView(AdManager.bannerView);

        container.setBackgroundColor(Color.WHITE);

        container.addView(AdManager.bannerView);
    }

    @Override
    public void g(q2.j_2 adError) {
        container.removeAllViews();
    }
}
