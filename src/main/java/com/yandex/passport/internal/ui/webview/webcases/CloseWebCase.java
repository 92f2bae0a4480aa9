package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Opens the page under "url"; reaching the return url closes the screen without a result.
 */
public final class CloseWebCase extends UrlArgWebCase {
    public CloseWebCase(WebCaseParams webCaseParams) {
        super(webCaseParams);
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        if (matchesUrl(uri, this.returnUrl)) {
            // Result code 0 is RESULT_CANCELED, so the caller sees a cancel and not success.
            activity.setResult(0);
            activity.finish();
        }
    }
}
