/*
 * Implements DivDownloader by delegating patch downloads, through one shared INSTANCE, and also
 * holds static string, logging and int-to-name helpers. The name lookups share one scheme: codes
 * start at 1, and the same code gives matching names across getAdTypeName, getAdActionName and
 * getActionConstantName.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.media.d5;
import com.mbridge.msdk.foundation.tools.ae_2;
import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

import z9.k_2;

public final class DivPatchDownloader implements DivDownloader {
    public static final DivPatchDownloader INSTANCE = new DivPatchDownloader();

    /**
     * Appends the view, its adapter, layout manager and context after a space, then returns
     * everything the builder now holds, including text that was already in it.
     */
    public static String appendExceptionLabel(final RecyclerView recyclerView, final StringBuilder sb) {
        // RecyclerView.exceptionLabel(), which is not public, written out.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter()
                + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(final String str, final String str2, final String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Only ex's message is passed on, combined with message through k_2.p; b and tag go only to
     * k_2.g.
     */
    public static void reportLoadError(String b, String tag, Exception ex, String message, final d5 logger, final String tag2) {
        k_2.g(b, tag);
        logger.b(tag2, k_2.p(message, ex.getMessage()));
    }

    public static String concatWithChar(final String s, final String s2, final char ch) {
        return s + s2 + ch;
    }

    public static void logMessage(final String str, final String str2, final String s) {
        ae_2.a(s, str + str2);
    }

    /**
     * Throws only when i is 0, with a message built from str and " must not be null".
     */
    public static void checkNotNull(int i, final String str) {
        if (i == 0) {
            final NullPointerException ex = new NullPointerException(androidx.appcompat.view.a_2.f(str, " must not be null"));
            k_2.o(ex, k_2.class.getName());
            throw ex;
        }
    }

    public static String getAdTypeName(final int i) {
        // Codes outside 1 to 7 throw NullPointerException rather than returning a default.
        if (i < 1 || i > 7) {
            throw new NullPointerException();
        }
        // Several codes share a name: 1 and 3 give "interstitial", 2 and 4 give "rewarded", 5 and
        // 7 give "sticky".
        return (1 == i) ? "interstitial" : ((2 == i) ? "rewarded" : ((3 == i) ? "interstitial" : ((4 == i) ? "rewarded" : ((5 == i) ? "sticky" : ((6 == i) ? "inline" : "sticky")))));
    }

    public static String getAdActionName(final int i) {
        if (i < 1 || i > 7) {
            throw new NullPointerException();
        }
        return (1 == i) ? "PreloadFullscreen" : ((2 == i) ? "PreloadRewarded" : ((3 == i) ? "ShowFullscreen" : ((4 == i) ? "ShowRewarded" : ((5 == i) ? "ShowStickyBanner" : ((6 == i) ? "ShowInlineBanner" : "RefreshStickyBanner")))));
    }

    public static String getActionConstantName(final int i) {
        // Unlike getAdActionName, this does not throw; any code other than 1 to 7 yields the
        // string "null".
        return (i == 1) ? "PRELOAD_FULLSCREEN" : ((i == 2) ? "PRELOAD_REWARDED" : ((i == 3) ? "SHOW_FULLSCREEN" : ((i == 4) ? "SHOW_REWARDED" : ((i == 5) ? "SHOW_STICKY_BANNER" : ((i == 6) ? "SHOW_INLINE_BANNER" : ((i == 7) ? "REFRESH_STICKY_BANNER" : "null"))))));
    }

    public static String getLoadStateName(final int i) {
        return (i == 1) ? "INITIALIZE" : ((i == 2) ? "RESOURCE_CACHE" : ((i == 3) ? "DATA_CACHE" : ((i == 4) ? "SOURCE" : ((i == 5) ? "ENCODE" : ((i == 6) ? "FINISHED" : "null")))));
    }

    public static String getConfigSourceName(final int i) {
        return (i == 1) ? "TEMP" : ((i == 2) ? "DEFAULT_VALUE" : ((i == 3) ? "DEBUG_PANEL" : ((i == 4) ? "REMOTE_CONFIG" : "null")));
    }

    @Override
    public LoadReference downloadPatch(final Div2View div2View, final String s, final DivPatchDownloadCallback divPatchDownloadCallback) {
        // Hands all three arguments to DivDownloader.a and returns its LoadReference unchanged.
        return DivDownloader.a(div2View, s, divPatchDownloadCallback);
    }
}
