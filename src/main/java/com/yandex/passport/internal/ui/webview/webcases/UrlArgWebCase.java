/*
 * Shared base of the cases whose only input is the page under "url". It fixes that url and the
 * environment's return url once, and its subclasses supply just handleRedirect, which reads
 * returnUrl and environment from the fields here.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;

/**
 * A web case that opens the page under "url" and ends at the environment's return url.
 */
public abstract class UrlArgWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public UrlArgWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        String string = data.getString("url");
        // A missing "url" throws IllegalStateException before the return url is looked up.
        if (string == null) {
            throw new IllegalStateException("url is missing".toString());
        }
        this.url = string;
        this.returnUrl = webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
    }

    /**
     * Final, so no subclass can swap the page for another one.
     */
    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Uri getReturnUrl() {
        return this.returnUrl;
    }
}
