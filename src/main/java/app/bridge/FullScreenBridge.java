/*
 * Lets the page switch screen-capture protection of the activity window around sensitive content.
 * Each method calls the shared helper with its UTF-8 secret first. It then posts its window change
 * to the UI thread, because JavaScript interface calls arrive on a WebView background thread.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ads.crypto.SecretHolder;

import kotlin.text.Charsets;

public final class FullScreenBridge {
    public final Activity activity;
    public final SecretHolder secretVerifier;

    public FullScreenBridge(Activity activity, SecretHolder secretVerifier) {
        this.activity = activity;
        this.secretVerifier = secretVerifier;
    }

    @JavascriptInterface
    public final void onSensitiveDataHidden(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        // Branch 23 of the merged runnable androidx.activity.c_2, written here until that class
        // builds: screenshots of the window are allowed again.
        this.activity.runOnUiThread(() -> this.activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE));
    }

    @JavascriptInterface
    public final void onSensitiveDataShown(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        // Also posted to the UI thread; the runnable is constructed from this bridge and the
        // argument 11.
        this.activity.runOnUiThread(new com.my.tracker.obfuscated.h1_2(this, 11));
    }
}
