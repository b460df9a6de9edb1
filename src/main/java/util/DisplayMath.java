/*
 * Static helper for density scaling.
 */
package util;

public final class DisplayMath {
    /**
     * Converts dp to pixels at the given density: baseDpi dp make dpi pixels.
     */
    public static int dpToPx(float dpi, float baseDpi, int dp) {
        // Example: dpi 480, base 160 and 10 dp give 30 px.
        return Math.round(dp * (dpi / baseDpi));
    }
}
