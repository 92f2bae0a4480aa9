/*
 * Describes a web view session that only displays a page. The url comes from the "web-view-url"
 * bundle entry, and redirects are neither intercepted nor handled, so navigation never ends the
 * session by itself.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;
import android.os.BaseBundle;

import com.yandex.passport.internal.ui.webview.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import logging.PassportLogger;

public final class ShowAuthCodeWebCase extends WebCase {
    public String url;

    public ShowAuthCodeWebCase(WebCaseParams webCaseParams) {
        BaseBundle bundle = webCaseParams.data;
        Intrinsics.checkNotNullParameter(bundle, "data");
        String string = bundle.getString("web-view-url");
        if (string == null) {
            PassportLogger logger = PassportLogger.INSTANCE;
            // The missing url is reported only when logging is enabled, and construction continues
            // either way.
            if (logger.isEnabled()) {
                logger.log("Missing webview url. Did you miss to bundle it?", null);
            }
            // Fall back to a default page when no url was supplied
            string = "https://portal.example/";
        }
        this.url = string;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Uri getReturnUrl() {
        // Callers must not ask this case for a return url, because every call throws.
        throw new IllegalStateException("returnUrl is not applicable for ShowAuthCodeWebCase".toString());
    }

    @Override
    public final void handleRedirect(WebViewActivity activity, Uri uri) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final boolean shouldOverrideUrl(WebViewActivity activity, Uri uri) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Returning false intercepts no url, so every address loads in the web view as requested.
        return false;
    }
}
