/*
 * Describes a web challenge by its start and finish URLs, and judges the URL the page returns to
 * by its status query parameter.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.common.web.WebCase;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeWebAuthHandler extends WebCase {
    public final String startUrl;
    public final String finishUrl;
    public final boolean completeOnReturn;

    public ChallengeWebAuthHandler(String startUrl, String finishUrl) {
        this.startUrl = startUrl;
        this.finishUrl = finishUrl;
        // Set to true for every instance, whereas the delete-forever handler returns false here.
        this.completeOnReturn = true;
    }

    @Override
    public final Boolean checkReturnUrl(String returnUrl) {
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        // A missing status also counts as success: ?status=ok gives true, no status gives true,
        // and ?status=fail gives false.
        return (Intrinsics.areEqual(CommonUrl.getQueryParameter2(returnUrl, "status"), "ok") || CommonUrl.getQueryParameter2(returnUrl, "status") == null);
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
        return this.completeOnReturn;
    }
}
