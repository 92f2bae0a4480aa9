package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Signs in again on the page under "url" and hands back the session cookies at the
 * return url.
 */
public final class RelogWebCase extends UrlArgWebCase {
    public RelogWebCase(WebCaseParams webCaseParams) {
        super(webCaseParams);
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        // Only the return url ends the screen, handing back the cookie read from that url.
        if (matchesUrl(uri, this.returnUrl)) {
            activity.finishWithResult(cookieOf(this.environment, uri));
        }
    }
}
