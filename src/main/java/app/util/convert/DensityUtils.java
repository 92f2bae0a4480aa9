package app.util.convert;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the density of the device's display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    private static float density() {
        // The system resources give the density of the device's display, not the density of any
        // activity context that overrides its configuration.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** Whole pixels, rounded; e.g. 16 dp is 32 px at density 2. */
    public static int dpToPx(int dp) {
        // Math.round rounds halves up; e.g. 1 dp at density 2.625 is 2.625, which becomes 3 px.
        return Math.round(dp * density());
    }

    /** Whole pixels, rounded, for a fractional dp value. */
    public static int dpFromFloat(float dp) {
        return Math.round(dp * density());
    }

    /** Exact pixels, not rounded. */
    public static float dpToPxFloat(int dp) {
        // The value is kept fractional; e.g. 1 dp at density 2.625 stays 2.625 px.
        return dp * density();
    }

    // The same conversions under the names the callers use.
    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static float dpToPxExact(int dp) {
        return dpToPxFloat(dp);
    }

    public static float lineSpacingDp(int dp) {
        return dpToPxFloat(dp);
    }

    public static float offsetDp(int dp) {
        return dpToPxFloat(dp);
    }
}
