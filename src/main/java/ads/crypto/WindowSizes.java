/*
 * Reports the usable window size in pixels, choosing the API by platform level: from API 30 it
 * takes the current window bounds minus the system bar insets, and below that it takes the default
 * display's metrics without subtracting anything.
 */
package ads.crypto;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class WindowSizes {
    public static final Size getWindowSize(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(windowMetrics, "windowManager.currentWindowMetrics");
            // Insets are taken ignoring visibility, so the bars are subtracted even while they are
            // hidden in full screen.
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(insets, "windowMetrics.windowInse…Insets.Type.systemBars())");
            // Example: bounds of 1080x2400 with insets of left 0, right 0, top 80 and bottom 126
            // give 1080x2194.
            return new Size((windowMetrics.getBounds().width() - insets.left) - insets.right, (windowMetrics.getBounds().height() - insets.top) - insets.bottom);
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
    }
}
