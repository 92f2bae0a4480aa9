/*
 * Finishes an account refresh: it waits for the family update, then either applies whichever of
 * user info and upgrade status arrived or, when both are null, stores the new meta and rebuilds
 * user info from the response body. It follows the same steps as the tail of
 * ModernAccountRefresher.refresh, with every input passed in.
 */
package com.yandex.passport.internal.core.accounts

import com.yandex.passport.api.NeedState
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.entities.UserInfo
import kotlinx.coroutines.Deferred

private suspend fun refreshAccountInfoApart5(
    await: Deferred<Result<Unit>>,
    it: ModernAccountRefresher,
    userInfoServerResult: Deferred<UserInfo?>,
    upgradeInfoServerResult: Deferred<NeedState?>,
    account: ModernAccount,
    eventReporterEvent: AnalyticsEvent.BaseEvent,
    uid: Long,
    newMeta: String,
    responseBody: String?
): ModernAccount {
    // Only completion matters here; a failed Result is dropped and the refresh goes on.
    await.await()
    // обновим аккаунт с помощью [it]
    return if (it.anyOf(
            arrayOf(userInfoServerResult, upgradeInfoServerResult)
        )
    ) {
        it.refreshModernAccountIfNecessary(
            account,
            userInfoServerResult,
            upgradeInfoServerResult,
            eventReporterEvent
        )
    } else {
        // A null response body throws IllegalStateException here instead of writing the meta.
        val userInfoBody = checkNotNull(responseBody) { "no body in this userinfo" }
        it.updateUserInfoMeta(
            account,
            uid,
            newMeta,
            userInfoBody
        )
    }
}
