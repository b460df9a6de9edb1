// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; adaptive banner math.
package y;

public class a_2 {
    /** The height that keeps baseWidth x baseHeight in proportion at the given width. */
    public static int a(int width, float baseWidth, float baseHeight) {
        return Math.round(width * baseHeight / baseWidth);
    }
}
