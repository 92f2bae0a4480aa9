package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Opens the page under "url"; reaching the return url closes the screen without a result.
 */
public final class CloseWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public CloseWebCase(WebCaseParams webCaseParams) {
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
            activity.setResult(0);
            activity.finish();
        }
    }
}
