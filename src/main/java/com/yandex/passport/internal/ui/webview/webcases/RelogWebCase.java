package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Signs in again on the page under "url" and hands back the session cookies at the
 * return url.
 */
public final class RelogWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public RelogWebCase(WebCaseParams webCaseParams) {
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
            activity.finishWithResult(cookieOf(this.environment, uri));
        }
    }
}
