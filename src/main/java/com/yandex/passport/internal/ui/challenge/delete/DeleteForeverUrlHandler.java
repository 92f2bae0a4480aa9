/*
 * Describes the delete-forever web page by its start and finish URLs, and judges a return URL by
 * its status query parameter, where only success passes.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.common.web.WebCase;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteForeverUrlHandler extends WebCase {
    public final String startUrl;
    public final String finishUrl;

    public DeleteForeverUrlHandler(String startUrl, String finishUrl) {
        this.startUrl = startUrl;
        this.finishUrl = finishUrl;
    }

    @Override
    public final Boolean checkReturnUrl(String returnUrl) {
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        return checkStatus(returnUrl);
    }

    @Override
    public final String getFinishUrl() {
        return this.finishUrl;
    }

    @Override
    public final String getStartUrl() {
        return this.startUrl;
    }

    @Override
    public final boolean isCompleteOnReturn() {
        // Always false here, whereas ChallengeWebAuthHandler reports true.
        return false;
    }

    public final boolean checkStatus(String url) {
        Intrinsics.checkNotNullParameter(url, "$this$checkStatus");
        String queryParameter2 = CommonUrl.getQueryParameter2(url, "status");
        // A missing status fails here, which is the opposite of ChallengeWebAuthHandler, where it
        // succeeds.
        if (queryParameter2 == null) {
            return false;
        }
        // Only "success" counts as a positive result; "cancel" and "close" are not.
        switch (queryParameter2.hashCode()) {
            // Each hash case still confirms the string with equals, so another value sharing the
            // hash falls through to false. For example, status=success gives true, while
            // status=close or any other value gives false.
            case -1867169789:
                return queryParameter2.equals("success");
            case -1367724422:
                queryParameter2.equals("cancel");
                return false;
            case 94756344:
                queryParameter2.equals("close");
                return false;
            default:
                return false;
        }
    }
}
