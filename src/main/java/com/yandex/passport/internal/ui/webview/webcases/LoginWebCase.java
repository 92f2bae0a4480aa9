/*
 * Builds the password restoration page on the environment's base uri. It finishes with a cookie
 * for the return url once a loaded page matches it.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Restores the password of the login given under "key-login" on the passport pages and
 * hands back the session cookies once the pages send the browser to the return url.
 */
public final class LoginWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public LoginWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        // Computed first because the restoration url carries it as retpath.
        this.returnUrl = webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
        String login = data.getString("key-login");
        Uri.Builder builder = webCaseParams.clientChooser.forEnvironment(this.environment).getBaseUri().buildUpon()
                .appendEncodedPath("restoration")
                .appendQueryParameter("retpath", this.returnUrl.toString());
        // Without a login, the query carries only retpath.
        if (login != null) {
            builder.appendQueryParameter("login", login);
        }
        this.url = builder.build().toString();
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
            // cookieOf reads the web view's cookies for this exact uri and takes the session id
            // out of them.
            activity.finishWithResult(cookieOf(this.environment, uri));
        }
    }
}
