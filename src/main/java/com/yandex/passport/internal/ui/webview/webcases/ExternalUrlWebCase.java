/*
 * Keeps navigation on the starting page's host, and finishes with RESULT_OK (-1) at the return
 * url.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Opens the page under "url"; links to other hosts go to the browser, and the return url
 * finishes with success.
 */
public final class ExternalUrlWebCase extends UrlArgWebCase {
    public ExternalUrlWebCase(WebCaseParams webCaseParams) {
        super(webCaseParams);
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        if (matchesUrl(uri, this.returnUrl)) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    @Override
    public final boolean shouldOverrideUrl(WebViewActivity activity, Uri uri) {
        // Checked before the host test, so a return url on another host still ends the flow rather
        // than opening the browser.
        if (matchesUrl(uri, this.returnUrl)) {
            handleRedirect(activity, uri);
            return true;
        }
        String host = Uri.parse(this.url).getHost();
        // Hosts are compared exactly. When either host is null, the web view loads the uri itself.
        // Example: a page on host a that links to host b sends that link to the browser.
        if (host != null && uri.getHost() != null && !host.equals(uri.getHost())) {
            activity.openInBrowser(uri);
            return true;
        }
        return false;
    }
}
