package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Confirms a phone number by SMS on the page under "url"; the return url ends it with
 * success.
 */
public final class SmsWebCase extends UrlArgWebCase {
    public SmsWebCase(WebCaseParams webCaseParams) {
        super(webCaseParams);
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        if (matchesUrl(uri, this.returnUrl)) {
            // -1 is RESULT_OK; redirects elsewhere keep the page open.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
