// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; adaptive banner math.
package com.google.android.gms.internal.ads;

public class AdaptiveBannerMath {
    /** The height that keeps baseWidth x baseHeight in proportion at the given width. */
    public static int heightForWidth(int width, float baseWidth, float baseHeight) {
        return Math.round(width * baseHeight / baseWidth);
    }
}
