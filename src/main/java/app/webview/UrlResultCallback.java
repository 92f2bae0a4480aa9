/*
 * When the web view delivers its value, opens the captured url through the owning client's
 * navigationHandler.
 */
package app.webview;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class UrlResultCallback implements ValueCallback {
    public final GameWebViewClient owner;
    public final String url;

    public UrlResultCallback(GameWebViewClient gameWebViewClient, String str) {
        this.owner = gameWebViewClient;
        this.url = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        GameWebViewClient gameWebViewClient = this.owner;
        String str = this.url;
        // The delivered value must be a String or the cast throws; only the captured url is
        // opened, not this value.
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(gameWebViewClient, "this$0");
        Intrinsics.checkNotNullParameter(str, "$url");
        gameWebViewClient.navigationHandler.openUrl(str);
    }
}
