/*
 * Builds the social broker's OAuth page for the provider in the caller's SocialConfiguration and
 * the environment's return url. On a matching redirect, it finishes with the cookies the web view
 * holds for that uri. Unlike the other broker cases, the provider's extra query parameters go to
 * getMailOAuthUrl unchanged, with no token or app id added.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.SocialConfiguration;

/**
 * Signs in to the mail provider under "social-provider" by OAuth on the social broker and
 * hands back the session cookies at the return url.
 */
public final class MailWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public MailWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        this.returnUrl = webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
        SocialConfiguration configuration = data.getParcelable("social-provider");
        // Without a configuration there is no provider code or scope to build the url from, so
        // construction fails with IllegalStateException.
        if (configuration == null) {
            throw new IllegalStateException("social-provider is missing".toString());
        }
        this.url = webCaseParams.clientChooser.forEnvironment(this.environment).getMailOAuthUrl(configuration.getShortCode(), this.returnUrl.toString(), configuration.getScope(), configuration.getExtraQueryParams());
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
        // Pages that differ from the return url in scheme, authority or path are ignored here.
        if (matchesUrl(uri, this.returnUrl)) {
            activity.finishWithResult(cookieOf(this.environment, uri));
        }
    }
}
