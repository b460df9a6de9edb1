// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; an ad size in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int height;
    public boolean isAnchoredAdaptive;

    /**
     * The width is dropped; only the height is kept.
     */
    public AdSize(int width, int height) {
        this.height = height;
    }
}
