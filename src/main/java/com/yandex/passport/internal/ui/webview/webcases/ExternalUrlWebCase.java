package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Opens the page under "url"; links to other hosts go to the browser, and the return url
 * finishes with success.
 */
public final class ExternalUrlWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public ExternalUrlWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        String string = data.getString("url");
        if (string == null) {
            throw new IllegalStateException("url is missing".toString());
        }
        this.url = string;
        this.returnUrl = webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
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
        if (matchesUrl(uri, this.returnUrl)) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    @Override
    public final boolean shouldOverrideUrl(WebViewActivity activity, Uri uri) {
        if (matchesUrl(uri, this.returnUrl)) {
            handleRedirect(activity, uri);
            return true;
        }
        String host = Uri.parse(this.url).getHost();
        if (host != null && uri.getHost() != null && !host.equals(uri.getHost())) {
            activity.openInBrowser(uri);
            return true;
        }
        return false;
    }
}
