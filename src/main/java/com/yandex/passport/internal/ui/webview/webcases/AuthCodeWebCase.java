/*
 * Builds the social broker page that trades a provider token for a session, and finishes with the
 * session cookies once a loaded page matches the environment's return url. The constructor reads
 * the provider configuration, token and client id from the caller's bundle and stops with
 * IllegalStateException if any one is absent. handleRedirect compares each page the web view
 * starts loading with the return url.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.SocialConfiguration;

/**
 * Finishes a native social sign-in on the social broker: the provider's token under
 * "social-token" and the application under "application-client-id" are exchanged there, and the
 * session cookies come back at the return url.
 */
public final class AuthCodeWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public AuthCodeWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        this.returnUrl = webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
        SocialConfiguration configuration = data.getParcelable("social-provider");
        String token = data.getString("social-token");
        String applicationClientId = data.getString("application-client-id");
        if (configuration == null || token == null || applicationClientId == null) {
            throw new IllegalStateException("social-provider, social-token or application-client-id is missing".toString());
        }
        // A copy, so the two puts below leave the configuration's own map as it is; a "token" or
        // "app_id" already among the extra parameters is overwritten by the values here.
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>(configuration.getExtraQueryParams());
        params.put("token", token);
        params.put("app_id", applicationClientId);
        this.url = webCaseParams.clientChooser.forEnvironment(this.environment).getMailOAuthUrl(configuration.getShortCode(), this.returnUrl.toString(), configuration.getScope(), params);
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
        // Query and fragment don't count, so the return url with any query still ends the flow;
        // every other page is left to load.
        if (matchesUrl(uri, this.returnUrl)) {
            activity.finishWithResult(cookieOf(this.environment, uri));
        }
    }
}
