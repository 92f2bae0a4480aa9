/*
 * Turns each sign-in or registration route into a DomikResult: cookie, password, token, external
 * token, portal and neo-phonish registration, mailing subscription or opt-out, the phonish use
 * case, and phone login. Every route first looks up this app's client credentials for the
 * environment and throws ApiException if there are none. It then sends the inputs plus that client
 * id to a backend client, a request object or a use case. The AuthResponse it gets back goes to
 * createDomikResult, which has loginController build the master account and wraps it into the
 * result. Only the password route suspends and returns a Result; the others return directly or
 * throw.
 */
package com.yandex.passport.internal.helper

import androidx.annotation.CheckResult
import com.yandex.passport.api.exception.ApiException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest
import com.yandex.passport.internal.network.client.BackendClient
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.response.AuthResponse
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase
import kotlinx.coroutines.runBlocking
import java.util.EnumSet

/**
 * Holds no mutable state of its own, so every method runs independently; properties is public and
 * is also the source passed to getClientCredentials by every method.
 */
internal class DomikLoginHelper(
    private val clientChooser: ClientChooser,
    @JvmField val properties: PassportProperties,
    private val loginController: LoginController,
    private val authorizeByPasswordRequest: AuthorizeByPasswordRequest,
    private val registerPhonishUseCase: RegisterPhonishUseCase,
) {

    /**
     * The credentials lookup happens before the cookie request, so a missing credential throws
     * ApiException without any network call; the result is tagged AUTHORIZE_BY_COOKIE.
     */
    @CheckResult
    fun authorizeByCookie(environment: Environment, cookie: String): DomikResult {
        val client = getClient(environment)
        val clientCredentials = getClientCredentials(properties, environment)
        val authResponse = client.authorizeByCookie(cookie, clientCredentials.clientId)
        return createDomikResult(environment, authResponse, null, AnalyticsFromValue.AUTHORIZE_BY_COOKIE)
    }

    suspend fun authorizeByPassword(
        domikTrack: AuthTrack,
        captchaAnswer: String?,
    ): Result<DomikResult> {
        // The track must already carry trackId and password, or the !! throws NullPointerException
        // instead of returning a failed Result. The track's avatarUrl is sent as humanName, and
        // the analytics value gets the login properties' flag added.
        return authorizeByPassword(
            environment = domikTrack.environment,
            trackId = domikTrack.trackId!!,
            password = domikTrack.password!!,
            humanName = domikTrack.avatarUrl,
            fromValue = domikTrack.analyticsFromValue.withFlag(domikTrack.loginProperties.analyticsFlag),
            captchaAnswer = captchaAnswer
        )
    }

    suspend fun authorizeByPassword(
        environment: Environment,
        trackId: String,
        password: String,
        humanName: String?,
        fromValue: AnalyticsFromValue,
        captchaAnswer: String?
    ): Result<DomikResult> {
        val clientCredentials = getClientCredentials(properties, environment)
        // A failed request stays inside the returned Result, and createDomikResult runs only on
        // success. A missing credential, however, throws ApiException from the line above rather
        // than becoming a failed Result.
        return authorizeByPasswordRequest.execute(
            AuthorizeByPasswordRequest.Params(
                environment = environment,
                trackId = trackId,
                password = password,
                avatarUrl = humanName,
                captchaAnswer = captchaAnswer,
                clientId = clientCredentials.clientId,
                passwordSource = fromValue.passwordSource,
            )
        ).map { uidResponse ->
            createDomikResult(environment, uidResponse, null, fromValue)
        }
    }

    @CheckResult
    fun authorizeByToken(environment: Environment, token: String): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        // Does the same as getClient, just called directly; the result is tagged
        // AUTHORIZE_BY_TOKEN.
        val client = clientChooser.getBackendClient(environment)
        val authResponse = client.authorizeByToken(token, clientCredentials.clientId)
        return createDomikResult(environment, authResponse, null, AnalyticsFromValue.AUTHORIZE_BY_TOKEN)
    }

    fun authorizeByExternalToken(environment: Environment,
                                 token: String,
                                 clientId: String,
                                 clientSecret: String,
                                 uid: String,
                                 analyticFromValue: AnalyticsFromValue
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        val client = clientChooser.getBackendClient(environment)

        // Two different client ids travel here: the caller's clientId and clientSecret, and this
        // app's own id from properties, which is sent last.
        val authResponse = client.authorizeByExternalToken(
            token, clientId, clientSecret, uid, clientCredentials.clientId)
        return createDomikResult(environment, authResponse, null, analyticFromValue)
    }

    /**
     * The master account is created through loginController before the result object exists. If
     * fromValue has no sourceMode, the !! throws only after the account was already created. The
     * result always starts with an empty DomikFlag set.
     */
    fun createDomikResult(
        environment: Environment,
        authResponse: AuthResponse,
        closeAfterLogin: String?,
        fromValue: AnalyticsFromValue
    ): DomikResult {
        val masterAccount = loginController.createMasterAccount(
            environment,
            authResponse,
            closeAfterLogin,
            fromValue
        )
        return DomikResultImpl(
            masterAccount,
            authResponse.clientToken,
            fromValue.sourceMode!!,
            paymentAuthArguments = authResponse.paymentAuthArguments,
            flags = EnumSet.noneOf(DomikFlag::class.java),
        )
    }

    /** Registers the portal account of a registration track and signs in to it. */
    fun registerPortal(
        environment: Environment,
        trackId: String?,
        firstName: String?,
        lastName: String?,
        login: String?,
        password: String?,
        unsubscribeMailing: UnsubscribeMailingStatus
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        // The three checkNotNull calls run in argument order after the credentials lookup, so a
        // null trackId is reported first, with an IllegalStateException carrying its message.
        // firstName and lastName may stay null.
        val authResponse = getClient(environment).registerPortal(
            checkNotNull(trackId) { "trackId is null" },
            firstName,
            lastName,
            checkNotNull(login) { "login is null" },
            checkNotNull(password) { "password is null" },
            unsubscribeMailing,
            clientCredentials.clientId
        )
        return createDomikResult(environment, authResponse, null, AnalyticsFromValue.PHONISH_REGISTRATION)
    }

    fun loginWithMailingSubscription(
        environment: Environment,
        uid: String,
        email: String,
        password: String,
        subscriptionId: String,
        unsubscribeMailing: UnsubscribeMailingStatus
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        val client = getClient(environment)
        // The backend reply is an AuthResponse despite the variable name; it is turned into a
        // result tagged MAILING_SUBSCRIPTION.
        val uidString = client.loginWithMailingSubscription(
            uid,
            email,
            password,
            subscriptionId,
            unsubscribeMailing,
            clientCredentials.clientId
        )
        return createDomikResult(environment, uidString, null, AnalyticsFromValue.MAILING_SUBSCRIPTION)
    }

    fun loginWithMailingOptOut(
        environment: Environment,
        uid: String,
        email: String,
        password: String,
        analyticFromValue: AnalyticsFromValue,
        unsubscribeMailing: UnsubscribeMailingStatus
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        val client = getClient(environment)
        // Unlike the subscription variant, no subscription id is sent, and the analytics value
        // comes from the caller.
        val authResponse = client.loginWithMailingOptOut(
            uid,
            email,
            password,
            unsubscribeMailing,
            clientCredentials.clientId
        )
        return createDomikResult(environment, authResponse, null, analyticFromValue)
    }

    fun loginByUseCase(
        environment: Environment,
        trackId: String,
        closeAfterLogin: String?
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)

        // The use case is suspending; this helper is called from blocking code.
        val authResponse = runBlocking {
            // runBlocking holds the calling thread until the use case finishes. getOrThrow then
            // rethrows any failure, so this method throws rather than returning a Result. It is
            // also the only route here that passes a caller-supplied closeAfterLogin; all the
            // others pass null.
            registerPhonishUseCase.execute(
                RegisterPhonishUseCase.Params(
                    environment = environment,
                    trackId = trackId,
                    clientId = clientCredentials.clientId
                )
            ).getOrThrow()
        }

        return createDomikResult(environment, authResponse, closeAfterLogin, AnalyticsFromValue.PHONISH_REGISTRATION)
    }

    /**
     * Registers a neo-phonish account (a phone account with a name) for the phone confirmed on
     * the track [trackId].
     */
    fun registerNeoPhonish(
        environment: Environment,
        trackId: String?,
        firstName: String,
        lastName: String,
        analyticsFromValue: AnalyticsFromValue,
        unsubscribeMailing: UnsubscribeMailingStatus
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        // trackId is forwarded even when null, unlike registerPortal and authorizeByPhone, which
        // check it first; the analytics value comes from the caller.
        val authResponse = getClient(environment).registerNeoPhonish(
            trackId,
            firstName,
            lastName,
            unsubscribeMailing,
            clientCredentials.clientId
        )
        return createDomikResult(environment, authResponse, null, analyticsFromValue)
    }

    fun authorizeByPhoneNumber(
        environment: Environment,
        phoneNumber: String,
        filter: String,
        captchaRequired: String,
        captchaAnswer: String,
        verificationCode: String,
        useYaPlus: Boolean,
        unsubscribeMailing: UnsubscribeMailingStatus
    ): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)

        val client = getClient(environment)
        // Phone number, captcha and verification code go to the backend together in one call.
        val accountInfo = client.authorizeByPhoneNumber(
            phoneNumber,
            filter,
            captchaRequired,
            captchaAnswer,
            verificationCode,
            unsubscribeMailing,
            clientCredentials.clientId
        )
        // useYaPlus decides whether the flag is added to PHONE_NUMBER_LOGIN, so two phone logins
        // can differ only in their analytics value.
        return createDomikResult(
            environment, accountInfo, null,
            AnalyticsFromValue.PHONE_NUMBER_LOGIN.withFlag(useYaPlus)
        )
    }

    /** Signs in to the account [uid] by the phone number confirmed on the track [trackId]. */
    fun authorizeByPhone(environment: Environment, trackId: String?, uid: String): DomikResult {
        val clientCredentials = getClientCredentials(properties, environment)
        // A null trackId throws IllegalStateException after the credentials lookup but before any
        // backend call.
        val authResponse = getClient(environment).authorizeByPhone(
            checkNotNull(trackId) { "trackId is null" }, uid, clientCredentials.clientId
        )
        return createDomikResult(environment, authResponse, null, AnalyticsFromValue.PHONE_NUMBER_LOGIN)
    }

    /**
     * Every call asks clientChooser anew for the environment's client; nothing is cached here.
     */
    fun getClient(environment: Environment): BackendClient {
        return clientChooser.getBackendClient(environment)
    }

    fun getClientCredentials(
        properties: PassportProperties,
        environment: Environment
    ): ClientCredentials {
        // A null result from getCredentials, meaning no credentials exist for the environment,
        // becomes an ApiException built from that environment. Every method above relies on this
        // to stop before contacting the backend.
        return properties.getCredentials(environment) ?: throw ApiException(environment)
    }
}
