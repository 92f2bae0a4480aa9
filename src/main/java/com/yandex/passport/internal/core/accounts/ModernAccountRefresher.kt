/*
 * Refreshes a stored account from the backend and writes the outcome back. refresh starts three
 * async fetches (user info with the stored eTag, upgrade status and family members), either
 * through one combined request or through three separate ones, waits for the family update, then
 * checks whether user info or status came back non-null. If either did,
 * refreshModernAccountIfNecessary folds them into a copy of the account and persists them through
 * AccountsUpdater; if neither did, updateUserInfoMeta writes only the meta to the account manager
 * and rebuilds user info from the cached body. The same Deferred values are awaited several times,
 * and each await returns the same value or rethrows the same failure.
 */
package com.yandex.passport.internal.core.accounts

import com.yandex.passport.api.NeedState
import com.yandex.passport.common.Clock
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.MapEventReporter
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.features.MegaUserInfoFeature
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest
import com.yandex.passport.internal.network.exception.NetworkErrors
import com.yandex.passport.internal.report.reporters.ReportMessageProvider
import com.yandex.passport.internal.stash.StashCell
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase
import com.yandex.passport.internal.upgrader.UpgradeStatusRequestSource
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase
import com.yandex.passport.internal.usecase.UpdateChildrenInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import logging.LogLevel
import logging.Logger

/**
 * A function object to refresh information in [ModernAccount].
 */
internal class ModernAccountRefresher(
    dispatchers: CoroutineDispatchers,
    private val uid: Long,
    private val dependencies: AccountsUpdater,
    private val clock: Clock,
    private val userInfoRequest: GetUserInfoRequest,
    private val accountUpgrader: GetUpgradeStatusUseCase,
    private val userInfoUseCase: GetAllUserInfoUseCase,
    private val analyticsReporter: MapEventReporter,
    private val accountUseCase: UpdateChildrenInfoUseCase,
    private val features: MegaUserInfoFeature,
    private val accountDatabase: DatabaseHelper,
    private val localeProvider: UiLanguageProvider
) {
    /**
     * Fetches started by refresh run here on the default dispatcher, not as children of the
     * runBlocking call.
     */
    private val scope =
        CoroutineScope(dispatchers.default + pc.f_2.a())

    /**
     * A missing user turns into null instead of an error; an empty result and every other failure
     * are rethrown to the caller.
     */
    suspend fun requestUserInfo(account: ModernAccount, eTag: String?): UserInfo? {
        return userInfoRequest(
            GetUserInfoRequest.Params(account.masterToken, account.uid.environment, false, false, null, eTag)
        ).getOrElse { e ->
            when (e) {
                NetworkErrors.userNotFound -> null
                is EmptyResultException -> {
                    // AccountsUpdater hears of the failed refresh before the exception goes on to
                    // the caller.
                    dependencies.onRefreshFailed(
                        account,
                        ReportMessageProvider.REFRESH_MODERN_ACCOUNT
                    )
                    throw e
                }
                else -> throw e
            }
        }?.userInfo


    }

    /**
     * Awaits the deferreds in array order and stops at the first non-null value, so later ones may
     * still be running when this returns true; a failed deferred rethrows here.
     */
    suspend fun anyOf(checks: Array<Deferred<*>>): Boolean {
        return checks.any {
            hasData(it)
        }
    }

    /**
     * @return an updated copy of [ModernAccount]
     */
    suspend fun refreshModernAccountIfNecessary(
        account: ModernAccount,
        userInfo: Deferred<UserInfo?>,
        needState: Deferred<NeedState?>,
        analyticsEvent: AnalyticsEvent.BaseEvent
    ): ModernAccount {
        // User info is applied first, then the upgrade status goes into the stash of that copy;
        // each step leaves the account as it is when its value is null.
        val refreshedAccount = withUpgradeStatus(withUserInfo(account, userInfo), needState)
        // Only a non-null user info is announced as a refreshed account.
        if (hasData(userInfo)) {
            dependencies.onAccountRefreshed(refreshedAccount, analyticsEvent)
        }
        if (hasData(needState)) {
            // The !! cannot fail here: hasData just saw a non-null value, and a completed Deferred
            // returns the same value on each await.
            val needStateLocal = needState.await()!!

            // The status is persisted as its enum ordinal in text, e.g. the third constant is
            // stored as "2", the same form withUpgradeStatus put into the copy's stash.
            dependencies.applyStatuses(
                refreshedAccount, arrayOf(Pair(StashCell.UPGRADE_STATUS, needStateLocal.ordinal.toString()))
            )
        }
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "refreshModernAccountIfNecessary: refreshed $refreshedAccount")
        }
        return refreshedAccount
    }

    /**
     * Wraps the meta with uid through UserInfo.toStorageString, writes it to the account manager
     * under user_info_meta, announces the accounts, and returns a copy whose user info is parsed
     * from the given body together with that stored meta; no other field of the account changes.
     */
    fun updateUserInfoMeta(
        account: ModernAccount, uid: Long, userInfoMeta: String, userInfoBody: String
    ): ModernAccount {
        val userInfo = userInfoMeta.let { meta ->
            UserInfo.toStorageString(uid, meta)
        }
        val userInfoStorageString = userInfo
        dependencies.accountManagerHelper.run {
            // Access is checked before the account manager is written.
            checkAccess()
            accountManager.setUserData(
                account.account, "user_info_meta", userInfoStorageString
            )
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.DEBUG,
                    null,
                    "updateUserInfoMeta: account=${account.account} userInfoMeta=$userInfoStorageString"
                )
            }
        }
        // Listeners are told about the accounts only after the new meta has been written.
        dependencies.accountsAnnouncer.announceAccounts(true)
        val modernAccount = account
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "refreshModernAccountIfNecessary: touched $modernAccount")
        }

        // И также обновим их в аккаунте
        return account.copy(userInfo =
            UserInfo.parseUserInfo(userInfoBody, userInfoStorageString))

    }

    /**
     * Brings [account] up to date from the backend: its user info (asked with the stored eTag, so
     * an unchanged one comes back without a body), its upgrade status and its family members, all
     * at once. Unless [force], an account fetched less than the refresh interval ago is returned
     * as it is. Blocks the calling (worker) thread.
     */
    fun refresh(account: ModernAccount, force: Boolean): ModernAccount = runBlocking {
        // For example, with an interval of 60000 an account fetched 30000 ms ago is returned
        // unchanged unless force is set.
        val now = clock.millis()
        // The second constructor argument is the refresh interval in milliseconds.
        if (!force && now - account.userInfo.retrievalTime.millis < uid) {
            return@runBlocking account
        }
        val eTag = account.userInfo.eTag
        val needState: Deferred<NeedState?>
        val userInfo: Deferred<UserInfo?>
        val children: Deferred<Result<Unit>>
        // The feature flag picks one combined request over three separate ones.
        if (features.isEnabled()) {
            // One request brings the user info, the completion status and the family members.
            val all = scope.async {
                userInfoUseCase(
                    GetAllUserInfoUseCase.GetAllUserInfoParams(
                        account.masterToken, account.uid.environment, true, true,
                        localeProvider.getLanguageCode(), eTag
                    )
                )
            }
            // A missing user becomes null; any other failure is rethrown when this is awaited and
            // then fails the whole refresh.
            userInfo = scope.async {
                all.await().map { it.userInfo }.getOrElse { e ->
                    if (e == NetworkErrors.userNotFound) null else throw e
                }
            }
            // Any failure of the combined request leaves the status null instead of failing.
            needState = scope.async { all.await().getOrNull()?.passportAccountUpgradeStatus }
            children = scope.async {
                // Children are written only when the combined request succeeded; a failure stays
                // inside the Result and is never thrown.
                all.await().map { accountDatabase.updateChildrenInfo(account.accountInfo, it.members) }
            }
        } else {
            userInfo = scope.async { requestUserInfo(account, eTag) }
            // Failures of the separate status and children calls are reported to analytics and
            // then swallowed: the status becomes null and the children give a failed Result.
            needState = scope.async {
                accountUpgrader(GetUpgradeStatusUseCase.Params(account.uid, UpgradeStatusRequestSource.REGULAR))
                    .onFailure { report(AnalyticsEvent.SyncEvent.getUpgradeStatusFailed, account, it) }
                    .getOrNull()
            }
            children = scope.async {
                accountUseCase(account).onFailure { report(AnalyticsEvent.SyncEvent.getChildrenFailed, account, it) }
            }
        }
        // The family update finishes before the account is touched; its Result is ignored, so a
        // failure there never stops the refresh.
        children.await()
        // True when the server sent new user info or a status; only when both are null does the
        // meta-only branch run.
        if (anyOf(arrayOf(userInfo, needState))) {
            refreshModernAccountIfNecessary(account, userInfo, needState, AnalyticsEvent.SyncEvent.accountRefreshed)
        } else {
            // Nothing changed on the backend: only the time of the check is stored.
            val body = checkNotNull(account.userInfo.body) { "no body in this userinfo" }
            // A missing eTag is passed on as an empty meta string, and a cached user info without
            // a body throws IllegalStateException just above.
            updateUserInfoMeta(account, now, eTag ?: "", body)
        }
    }

    /**
     * Sends the event with the account uid and the error's toString as its parameters.
     */
    private fun report(event: AnalyticsEvent.BaseEvent, account: ModernAccount, error: Throwable) {
        analyticsReporter.tracker.reportEvent(event, mapOf("uid" to account.uid.value.toString(), "error" to error.toString()))
    }

    /**
     * Suspends until the deferred completes; a failed one rethrows its exception instead of
     * returning false.
     */
    suspend fun hasData(deferred: Deferred<*>): Boolean = deferred.await() != null

    /**
     * Returns a copy with the status ordinal written to the UPGRADE_STATUS stash cell, or the same
     * account when the status is null.
     */
    private suspend fun withUpgradeStatus(
        account: ModernAccount, needState: Deferred<NeedState?>
    ): ModernAccount {
        return needState.await()?.let {
            account.copy(stash = account.stash.withValue(StashCell.UPGRADE_STATUS, it.ordinal.toString(), true))
        } ?: account
    }



    /**
     * Replaces the whole user info with the fetched one when it is non-null; otherwise returns the
     * account itself, not a copy.
     */
    private suspend fun withUserInfo(
        account: ModernAccount,
        userInfo: Deferred<UserInfo?>
    ): ModernAccount {
        return userInfo.await()?.let {
            account.copy(userInfo = it)
        } ?: account
    }

}
