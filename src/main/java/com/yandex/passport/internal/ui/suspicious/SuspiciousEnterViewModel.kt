/*
 * Drives the screen for a suspicious-entry push. Construction starts two background jobs: one
 * loads the push's map image into mapData, the other looks up the push's uid among local accounts
 * and posts it to accountData. The user can then sign in with a cookie through the auth use case,
 * or ask for a change-password URL through the registered accounts interaction. Outcomes go to
 * single-shot events, and failures become error codes on errorCodeEvent. All values are posted
 * from background work, so observers receive them asynchronously.
 */
package com.yandex.passport.internal.ui.suspicious

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.EventReporter2 as EventReporter
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.helper.PersonProfileHelper
import com.yandex.passport.internal.interaction.AccountsInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.push.SuspiciousEnterPush
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.legacy.task.BackgroundTask
import com.yandex.passport.legacy.task.Task
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger

internal class SuspiciousEnterViewModel(
    private val imageLoadingClient: ImageLoadingClient,
    private val accountsRetriever: AccountsRetriever,
    personProfileHelper: PersonProfileHelper,
    clientChooser: ClientChooser,
    contextUtils: LocaleProvider,
    private val suspiciousEnterPush: SuspiciousEnterPush,
    private val authByCookieUseCase: AuthByCookieUseCase,
    private val eventReporter: EventReporter,
) : BaseViewModel() {
    /**
     * Maps exceptions from cookie sign-in to the error codes that are posted and reported.
     */
    private val errors = DomikUi()

    @JvmField
    val mapData = NotNullMutableLiveData<Bitmap>()
    @JvmField
    val accountData = NotNullMutableLiveData<MasterAccount>()
    @JvmField
    val changePasswordUrlData = SingleLiveEvent<ChangePasswordData>()
    val onAuthByCookieResult = SingleLiveEvent<MasterAccount>()

    /**
     * Successful URLs go to changePasswordUrlData and failures go to errorCodeEvent, so the
     * callers of requestChangePasswordUrl observe those two streams.
     */
    val changePasswordInteraction = registerInteraction(
        AccountsInteraction(
            accountsRetriever,
            clientChooser,
            contextUtils,
            personProfileHelper,
            changePasswordUrlData::postValue,
            errorCodeEvent::postValue,
        )
    )

    init {
        suspiciousEnterPush.mapUrl.let {
            // TextUtils.isEmpty is true for null as well as for an empty string, so the map loads
            // only for a non-empty URL and the !! below cannot throw.
            if (!TextUtils.isEmpty(it)) {
                loadMap(it!!)
            }
        }
        loadAccount(suspiciousEnterPush.uid)
    }

    private fun loadMap(url: String) {
        val task = imageLoadingClient.load(url)
        // A failed image load is only logged, so mapData keeps no value and the screen gets no
        // error event.
        addCanceller(BackgroundTask(task).executeAsync(
            { mapData.postValue(it) },
            { if (Logger.isEnabled()) Logger.log(LogLevel.ERROR, null, "Error loading map", it) }
        ))
    }

    fun authorizeByCookie(cookie: Cookie) {
        showProgressData.postValue(true)
        viewModelScope.launch {
            val params = AuthByCookieUseCase.Params(
                cookie = cookie,
                analyticsFromValue = AnalyticsFromValue.SUSPICIOUS_ENTER,
                trackId = null,
            )
            // The use case returns a Result, so exactly one of the success or failure blocks below
            // runs.
            val result = authByCookieUseCase(params)
            if (result.isSuccess) {
                // Progress is not reset on success; only the failure path below posts false.
                onAuthByCookieResult.postValue(result.getOrThrow())
            }
            result.exceptionOrNull()?.let {
                showProgressData.postValue(false)
                val errorCode = errors.exceptionToErrorCode(it)
                errorCodeEvent.postValue(errorCode)
                eventReporter.reportError(errorCode)
            }
        }
    }

    fun requestChangePasswordUrl() {
        showProgressData.postValue(true)
        // Progress is set first and the runnable runs as a task of the interaction, which sends
        // its result to the two callbacks given at registration.
        changePasswordInteraction.addTask(Task.runAsync(ChangePasswordUrlRunnable(changePasswordInteraction, suspiciousEnterPush.uid)))
    }

    private fun loadAccount(uid: Long) {
        addCanceller(Task.runAsync {
            val account =
                accountsRetriever.accountsSnapshot.findMasterAccountById(uid)
            // With no matching master account, only an "account.not_found" error is posted and
            // accountData stays without a value.
            if (account == null) {
                errorCodeEvent.postValue(EventError("account.not_found", Exception("Account with uid ${suspiciousEnterPush.uid} not found")))
                return@runAsync
            }
            accountData.postValue(account)
        })
    }
}
