package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Shows the page under "url" as a popup; reaching the return url closes it with success.
 */
public final class PopupWebCase extends UrlArgWebCase {
    public PopupWebCase(WebCaseParams webCaseParams) {
        super(webCaseParams);
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        if (matchesUrl(uri, this.returnUrl)) {
            // -1 is RESULT_OK; other redirects leave the popup open.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
