/*
 * Static helper for packed ARGB ints.
 */
package graphics;

public final class ColorUtils {
    /**
     * The color with its alpha replaced (0 to 255).
     */
    public static int withAlpha(int color, int alpha) {
        // Example: 0xFF112233 with alpha 0x44 gives 0x44112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
