/*
 * Builds the social broker's page for the provider in the caller's SocialConfiguration, optionally
 * naming a native application. On a redirect to the environment's return url, it finishes with a
 * cookie holding the web view's cookies and the session id found in them. All url building happens
 * in the constructor; the overrides only hand back stored values or react to redirects.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.SocialConfiguration;

/**
 * Signs in through the social provider under "social-provider" on the social broker and
 * hands back the session cookies at the return url.
 */
public final class SocialWebCase extends WebCase {
    public final Environment environment;
    public final String url;
    public final Uri returnUrl;

    public SocialWebCase(WebCaseParams webCaseParams) {
        this.environment = webCaseParams.environment;
        Bundle data = webCaseParams.data;
        this.returnUrl = webCaseParams.clientChooser.forEnvironment(this.environment).getReturnUrl();
        SocialConfiguration configuration = data.getParcelable("social-provider");
        if (configuration == null) {
            throw new IllegalStateException("social-provider is missing".toString());
        }
        // A copy, so adding app_id leaves the configuration's own parameters as they are.
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>(configuration.getExtraQueryParams());
        String nativeApplication = data.getString("native-application");
        // Only a given native application adds app_id, overwriting any app_id among the extra
        // parameters. Without one, the extra parameters go through as they are.
        if (nativeApplication != null) {
            params.put("app_id", nativeApplication);
        }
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
        if (matchesUrl(uri, this.returnUrl)) {
            activity.finishWithResult(cookieOf(this.environment, uri));
        }
    }
}
