/*
 * Stateless helpers for views: one creates a WebView and turns any failure into a checked
 * exception, and the other converts density-independent pixels to physical pixels using the
 * display density.
 */
package app.ui2;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewHelper {
    public static final WebViewHelper INSTANCE = new WebViewHelper();

    private WebViewHelper() {
    }

    public final WebView getWebView(Context context) throws InstantiationException {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            return new WebView(context);
        } catch (Exception e) {
            // Only the message of the original exception is kept. The new exception has no cause
            // attached.
            throw new InstantiationException(e.getMessage());
        }
    }

    public final int dpToPixels(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For
        // example, 10 dp at a density of 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (((float) dp) * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
