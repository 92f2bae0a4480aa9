/*
 * Finishes the flow with RESULT_OK (-1) as soon as a loaded page matches the return url. The
 * constructor fixes both urls from the caller's bundle, so getUrl and getReturnUrl only hand back
 * stored values.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Opens the page under "url" and finishes with success when navigation reaches the
 * "return_url" given with it (the environment's return url when none was given).
 */
public final class FinishWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public FinishWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        String string = data.getString("url");
        // A missing "url" stops construction with IllegalStateException, so no case exists without
        // a page to open.
        if (string == null) {
            throw new IllegalStateException("url is missing".toString());
        }
        this.url = string;
        Uri given = data.getParcelable("return_url");
        // The caller's return_url takes precedence. The environment's client is asked for one only
        // when that is absent.
        this.returnUrl = given != null ? given : webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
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
        // Only scheme, authority and path are compared, so the return url reached with extra query
        // parameters still finishes.
        if (matchesUrl(uri, this.returnUrl)) {
            activity.setResult(-1);
            activity.finish();
        }
    }
}
