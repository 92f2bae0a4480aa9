/*
 * Describes a web view session that opens a url supplied by the caller and closes the activity
 * with a success result once navigation reaches the environment's return url. The constructor
 * takes the url from the params bundle and resolves the return url through the client for the
 * given environment, so both are fixed before any page loads.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnUrlWebCase extends WebCase {
    public final String url;

    public final Uri returnUrl;

    public ReturnUrlWebCase(WebCaseParams webCaseParams) {
        Environment environment = webCaseParams.environment;
        ClientChooser clientChooser = webCaseParams.clientChooser;
        BaseBundle bundle = webCaseParams.data;
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(bundle, "data");
        String string = bundle.getString("url");
        // A bundle without a "url" string cannot be opened, so construction fails with
        // IllegalStateException instead of loading nothing.
        if (string == null) {
            throw new IllegalStateException("url is missing".toString());
        }
        this.url = string;
        this.returnUrl = clientChooser.forEnvironment(environment).getReturnUrl();
    }

    @Override
    public final String getTitle(Resources resources) {
        return "";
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
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Redirects to any other address are ignored; -1 is Activity.RESULT_OK.
        if (matchesUrl(uri, this.returnUrl)) {
            activity.setResult(-1);
            activity.finish();
        }
    }
}
