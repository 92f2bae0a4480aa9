package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Only shows the page under "url" (a legal text, for example): it has no return url and
 * never ends the screen by itself.
 */
public final class UrlWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public UrlWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        String string = data.getString("url");
        if (string == null) {
            throw new IllegalStateException("url is missing".toString());
        }
        this.url = string;
        // Uri.EMPTY, since this case waits for no redirect and handleRedirect ignores every uri.
        this.returnUrl = Uri.EMPTY;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Uri getReturnUrl() {
        return this.returnUrl;
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        // Nothing to wait for: the person closes the screen.
    }

    @Override
    public final boolean shouldOverrideUrl(WebViewActivity activity, Uri uri) {
        // Every link, including one to another host, loads inside the web view; nothing is sent to
        // the browser.
        return false;
    }
}
