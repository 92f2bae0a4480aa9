/*
 * Turns Android activity results into coroutine flows. During construction, one callback is
 * registered per contract on the given ActivityResultCaller. Each callback logs its result and
 * emits it through emitScope onto one or two MutableSharedFlows, often also as a kotlin Result.
 * The a and c methods start screens through the two stored launchers, d hands work to a
 * KNewAutologinPerformer that writes into autoLoginEvents, and b, e and f expose the raw login,
 * logout and auto-login flows. AndroidX only accepts registrations before the caller is started,
 * so this object must be created during that window.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.yandex.passport.api.AccountRequest
import com.yandex.passport.api.AuthResult
import com.yandex.passport.api.AuthOutcome
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.AuthorizeQrResult
import com.yandex.passport.api.FlowErrorCodes
import com.yandex.passport.api.UidProvider
import com.yandex.passport.api.v
import com.yandex.passport.api.r_2 as ForegroundAuthResult
import com.yandex.passport.api.k0_2 as PassportEventLoginResult
import com.yandex.passport.api.PassportIntentFactory
import com.yandex.passport.api.c_2 as PassportLauncher
import com.yandex.passport.api.g_2
import com.yandex.passport.api.RelogRequest
import com.yandex.passport.api.ResultContracts
import com.yandex.passport.api.UrlResult
import com.yandex.passport.api.exception.ApiException
import com.yandex.passport.api.exception.InvalidResultException
import com.yandex.passport.api.exception.OpenUrlException
import com.yandex.passport.api.limited.LimitedPassportApi
import com.yandex.passport.internal.autologin.KNewAutologinPerformer
import com.yandex.passport.internal.entities.LoginResult
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.LogoutProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger

/**
 * Реализует работу между launcher'ами
 */

internal class KPassportUiApiImpl(
    resultContracts: ResultContracts,
    intentFactory: PassportIntentFactory,
    activityResultCaller: ActivityResultCaller,
    private val emitScope: CoroutineScope,
    limitedPassportApi: LimitedPassportApi,
    passportApi: PassportLauncher,
    context: Context,
): g_2 {

    /**
     * Every flow has replay = 1 and no extra buffer, so a collector that subscribes after a screen
     * returns still receives the latest value, and each new emission replaces the one kept before
     * it.
     */
    private val passportResults = MutableSharedFlow<Result<LoginResult>>(replay = 1)
    private val accountResults = MutableSharedFlow<Result<Boolean>>(replay = 1)
    private val tokenResults = MutableSharedFlow<Result<AuthorizeQrResult>>(replay = 1)
    private val urlResults = MutableSharedFlow<Result<LoginResult>>(replay = 1)
    private val loginResults = MutableSharedFlow<Result<LoginResult>>(replay = 1)

    /**
     * These flows carry the results as received, without the Result conversion used by the flows
     * above.
     */
    private val loginEvents = MutableSharedFlow<ForegroundAuthResult>(replay = 1)
    private val logoutEvents = MutableSharedFlow<PassportEventLoginResult>(replay = 1)
    private val autoLoginEvents = MutableSharedFlow<Result<AccountInfo>>(replay = 1)
    private val pinEvents = MutableSharedFlow<Result<UidProvider>>(replay = 1)
    private val webEvents = MutableSharedFlow<Boolean>(replay = 1)
    private val socialEvents = MutableSharedFlow<Boolean>(replay = 1)
    private val phoneEvents = MutableSharedFlow<Result<FlowErrorCodes>>(replay = 1)
    private val deleteEvents = MutableSharedFlow<Boolean>(replay = 1)
    private val sessionEvents = MutableSharedFlow<UrlResult>(replay = 1)
    private val cookieEvents = MutableSharedFlow<AuthOutcome>(replay = 1)
    private val errorEvents = MutableSharedFlow<AuthResult>(replay = 1)

    /** An authorization outcome handed over by a result callback that is not registered here. */
    fun onAuthOutcome(result: AuthOutcome) {
        logResult(result)
        // emit is a suspending call and this method is not, so it runs in a coroutine on
        // emitScope. The authContract callback writes into the same cookieEvents, so whichever
        // value arrives last is the one replayed.
        emitScope.launch { cookieEvents.emit(result) }
    }

    /** An [AuthResult] (the delete-forever screen's) handed over by a result callback that is not registered here. */
    fun onAuthResult(result: AuthResult) {
        logResult(result)
        // Shares errorEvents with the paymentContract callback, so the later of the two emissions
        // is the one replayed.
        emitScope.launch { errorEvents.emit(result) }
    }

    /**
     * Registered in a property initializer, so it exists from construction on; c launches through
     * it.
     */
    private val loginLauncher: ActivityResultLauncher<AccountRequest> =
        activityResultCaller.registerForActivityResult(resultContracts.accountContract) { result: ForegroundAuthResult ->
            logResult(result)
            // The two emits are separate coroutines, so no order between the loginEvents and
            // passportResults values is promised to collectors.
            emitScope.launch { loginEvents.emit(result) }
            emitScope.launch { passportResults.emit(result.toLoginResult()) }
        }
    /**
     * Property initializers and init run in declaration order, so when the performer receives
     * this, logoutLauncher and the init registrations are not yet in place.
     */
    private val autologinPerformer : KNewAutologinPerformer = KNewAutologinPerformer(
        context = context,
        kPassportUiApi = this,
        limitedApi = limitedPassportApi,
        passportApi = passportApi,
        intentFactory = intentFactory,
        resultCaller = activityResultCaller,
        emitScope = emitScope,
        resultFlow = autoLoginEvents,
    )
    private val logoutLauncher: ActivityResultLauncher<RelogRequest> =
        activityResultCaller.registerForActivityResult(resultContracts.loginContract) { result: PassportEventLoginResult ->
            logResult(result)
            emitScope.launch { logoutEvents.emit(result) }
            // accountResults receives the Boolean form produced by toLogoutStatus, while
            // logoutEvents keeps the raw value.
            emitScope.launch { accountResults.emit(result.toLogoutStatus()) }

        }
    /**
     * loginEvents is fed by four contracts: accountContract through loginLauncher, plus
     * phoneContract, resultContract and qrContract here. A collector of b therefore sees outcomes
     * from all of them in one stream.
     */
    init {
        activityResultCaller.registerForActivityResult(resultContracts.environmentContract) { result: Result<UidProvider> ->
            logResult(result)
            emitScope.launch { pinEvents.emit(result) }
        }

        activityResultCaller.registerForActivityResult(resultContracts.accountQueryContract) { result: Boolean ->
            logResult(result)
            emitScope.launch { webEvents.emit(result) }
        }
        activityResultCaller.registerForActivityResult(resultContracts.filterContract) { result: Boolean ->
            logResult(result)
            emitScope.launch { socialEvents.emit(result) }
        }
        activityResultCaller.registerForActivityResult(resultContracts.phoneContract) { result: ForegroundAuthResult ->
            logResult(result)
            emitScope.launch { loginEvents.emit(result) }
            // The phone contract converts with toLoginResultStrict, while the result contract
            // below uses toLoginResult. Both map every case identically.
            emitScope.launch { loginResults.emit(result.toLoginResultStrict()) }
        }

        activityResultCaller.registerForActivityResult(resultContracts.resultContract) { result: ForegroundAuthResult ->
            logResult(result)
            emitScope.launch { loginEvents.emit(result) }
            emitScope.launch { urlResults.emit(result.toLoginResult()) }
        }

        activityResultCaller.registerForActivityResult(resultContracts.multiAccountContract) { result: Result<FlowErrorCodes> ->
            logResult(result)
            emitScope.launch { phoneEvents.emit(result) }
        }

        activityResultCaller.registerForActivityResult(resultContracts.qrContract) { result: ForegroundAuthResult ->
            logResult(result)
            emitScope.launch { loginEvents.emit(result) }
            // The QR path wraps the same login mapping in an AuthorizeQrResult for tokenResults.
            emitScope.launch { tokenResults.emit(result.toQrResult()) }

        }
        activityResultCaller.registerForActivityResult(resultContracts.urlContract) { result: UrlResult ->
            logResult(result)
            emitScope.launch { sessionEvents.emit(result) }
            // This is true only for UrlResult.Cancelled and false for every other UrlResult, while
            // sessionEvents keeps the full value.
            emitScope.launch { deleteEvents.emit(result is UrlResult.Cancelled) }
        }
        activityResultCaller.registerForActivityResult(resultContracts.authContract) { result: AuthOutcome ->
            logResult(result)
            emitScope.launch { cookieEvents.emit(result) }
        }
        activityResultCaller.registerForActivityResult(resultContracts.paymentContract) { result: AuthResult ->
            logResult(result)
            emitScope.launch { errorEvents.emit(result) }
        }
    }

    override fun a(block: RelogRequest.Builder.() -> Unit) {
        // block configures a fresh LogoutProperties.Builder, and the built value is launched as a
        // RelogRequest. The answer later arrives in logoutEvents and accountResults.
        logoutLauncher.launch(LogoutProperties.Builder().apply(block).build())
    }

    override fun c(block: AccountRequest.Builder.() -> Unit) {
        // setFilter(null) is applied before block, so the filter starts cleared and block can
        // still set one. For example, a block that calls setFilter with a value keeps that value
        // because it runs second.
        loginLauncher.launch(LoginProperties.Builder().apply { setFilter(null) }.apply(block).build())
    }

    override fun d(block: v.a_2.() -> Any?) {
        // block runs with the new AutoLoginProperties.Builder as its receiver, and its return
        // value is dropped. The built properties go to the performer together with false, and the
        // outcome comes back through autoLoginEvents.
        autologinPerformer.launch(AutoLoginProperties.Builder().apply { block() }.build(), false)
    }

    override fun b(): Flow<ForegroundAuthResult>
        = loginEvents

    override fun e(): Flow<PassportEventLoginResult>
        = logoutEvents

    override fun f(): Flow<Result<AccountInfo>>
        = autoLoginEvents
    private fun logResult(result: Any?) {
        // The isEnabled check avoids building the message string when logging is off. The message
        // embeds the result's toString.
        if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, null, "Activity result $result")
    }

    /**
     * a_2, d_2 and f_2 become failures carrying a new ApiException, InvalidResultException or
     * OpenUrlException, and c_2 passes on its own throwable. Only e_2 succeeds, with its uid
     * converted by Uid.from. The when has no else branch, so a new ForegroundAuthResult subtype
     * stops compilation until it is handled here.
     */
    private fun ForegroundAuthResult.toLoginResult(): Result<LoginResult> = when (this) {
        is ForegroundAuthResult.a_2 -> Result.failure(ApiException())
        is ForegroundAuthResult.d_2 -> Result.failure(InvalidResultException())
        is ForegroundAuthResult.c_2 -> Result.failure(this.throwable)
        is ForegroundAuthResult.e_2 -> Result.success(
            LoginResult(
                Uid.from(this.uid),
                this.loginAction,
                this.additionalActionResponse,
            )
        )

        is ForegroundAuthResult.f_2 -> Result.failure(OpenUrlException("OpenUrl"))
    }

    /**
     * This gives the same result as toLoginResult for every case and feeds loginResults from the
     * phone contract.
     */
    private fun ForegroundAuthResult.toLoginResultStrict(): Result<LoginResult> = when (this) {
        is ForegroundAuthResult.a_2 -> Result.failure(ApiException())
        is ForegroundAuthResult.d_2 -> Result.failure(InvalidResultException())
        is ForegroundAuthResult.c_2 -> Result.failure(this.throwable)
        is ForegroundAuthResult.e_2 -> Result.success(LoginResult(Uid.from(uid), loginAction, additionalActionResponse))
        is ForegroundAuthResult.f_2 -> Result.failure(OpenUrlException("OpenUrl"))
    }

    /**
     * Same failure mapping as toLoginResult; a sign-in result carries no payment arguments, so
     * none are passed on.
     */
    private fun ForegroundAuthResult.toQrResult(): Result<AuthorizeQrResult> = when (this) {
        is ForegroundAuthResult.a_2 -> Result.failure(ApiException())
        is ForegroundAuthResult.d_2 -> Result.failure(InvalidResultException())
        is ForegroundAuthResult.c_2 -> Result.failure(throwable)
        is ForegroundAuthResult.e_2 -> Result.success(
            AuthorizeQrResult(
                LoginResult(
                    Uid.from(this.uid),
                    this.loginAction,
                    this.additionalActionResponse,
                ),
                null,
            )
        )

        is ForegroundAuthResult.f_2 -> Result.failure(OpenUrlException("OpenUrl"))
    }

    /**
     * LoggedOut maps to true and Cancelled to false; Forbidden is treated as invalid, and a failure
     * keeps its throwable.
     */
    private fun PassportEventLoginResult.toLogoutStatus() : Result<Boolean> = when (this) {
        is PassportEventLoginResult.c_2 -> Result.failure(InvalidResultException())
        is PassportEventLoginResult.b_2 -> Result.failure(throwable)
        // a_2 and d_2 are matched by equality instead of is. a_2 yields success(false) and d_2
        // yields success(true), so only d_2 reports true to accountResults.
        PassportEventLoginResult.a_2 -> Result.success(false)
        PassportEventLoginResult.d_2 -> Result.success(true)
    }
}
