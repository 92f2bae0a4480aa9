/*
 * Exposes screen-state controls to page JavaScript and delegates them to ScreenHelper. Every
 * method first calls the shared helper with the UTF-8 secret. changeScreenOrientation then logs
 * the request and posts an OrientationTask to the UI thread, and isFullScreen reads ScreenHelper's
 * isFullscreen flag. exitFullScreen, onFullScreenChange and requestFullScreen make only that
 * helper call.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import ads.crypto.OrientationTask;
import ads.crypto.ScreenHelper;
import ads.crypto.SecretHolder;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.Pair;

public final class ScreenBridge {
    public final ScreenHelper screenHost;
    public final SecretHolder secretVerifier;

    public ScreenBridge(ScreenHelper screenHost, SecretHolder secretVerifier) {
        this.screenHost = screenHost;
        this.secretVerifier = secretVerifier;
    }

    @JavascriptInterface
    public final void changeScreenOrientation(String secret, String orientation) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        ScreenHelper screenHelper = this.screenHost;
        // The comparison is exact and case-sensitive. "landscape" selects 6, while "Landscape",
        // "portrait", null or any other value selects 7.
        boolean landscape = StringsKt.equals(orientation, "landscape", false);
        // 6 is sensor landscape, 7 is sensor portrait
        screenHelper.logger.logEvent("ScreenHelper requestOrientation", com.google.android.play.core.review.d_2.D0(new Pair("orientation", Integer.valueOf(landscape ? 6 : 7))));
        // The task gets the value from the same landscape test that was logged, so the log entry
        // and the requested orientation agree. It runs via runOnUiThread because it acts on the
        // activity.
        screenHelper.activity.runOnUiThread(new OrientationTask(screenHelper, landscape ? 6 : 7));
    }

    @JavascriptInterface
    public final void exitFullScreen(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
    }

    @JavascriptInterface
    public final boolean isFullScreen(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        // Reads the flag directly on the calling JavaScript thread, without posting to the UI
        // thread.
        return this.screenHost.isFullscreen;
    }

    @JavascriptInterface
    public final void onFullScreenChange(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
    }

    @JavascriptInterface
    public final void requestFullScreen(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
    }
}
