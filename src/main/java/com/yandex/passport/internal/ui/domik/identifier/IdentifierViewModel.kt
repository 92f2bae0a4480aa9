/*
 * Runs the identifier step of sign-in: an AuthTrack goes into StartAuthorizationUseCase, whose
 * callbacks pick the next screen, such as password, SMS code, magic link, registration, lite
 * registration or social auth. Each outcome becomes navigation, either through one of three
 * routers or by posting a BackStackItem to authRouter's view model. UI state flows through
 * showProgressData and errorCodeEvent. Work runs in viewModelScope, and the SMS and
 * start-authorization paths run on Dispatchers.IO, so every LiveData update here uses postValue.
 * Failures are turned into EventError with errors.toEventError, and some paths also send them to
 * eventReporter.
 */
package com.yandex.passport.internal.ui.domik.identifier

import androidx.lifecycle.viewModelScope
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.AuthAnalyticsEvent
import com.yandex.passport.internal.analytics.AuthResultType
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.analytics.SmsEvent
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LiteTrackInteraction
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.exception.BackendErrorException
import com.yandex.passport.internal.network.exception.CaptchaRequiredException
import com.yandex.passport.internal.network.requester.CaptchaRequest
import com.yandex.passport.internal.ui.autologin.CallableDispatcher as SmsSentCallback
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.network.response.SocialProviderType
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BackStackItem
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFragmentFactory
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.RegistrationPostStep
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment
import com.yandex.passport.internal.ui.domik.password.PasswordFragment
import com.yandex.passport.internal.ui.domik.totp.TotpFragment
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogLevel2
import logging.Logger
import logging.PassportLogger
import java.util.EnumSet

/**
 * Three routers share the navigation work: domikRouter finishes auth and opens the lite intro and
 * social screens, regRouter drives registration SMS and username input, and authRouter opens auth
 * fragments. onCaptchaRequired, onCanLiteRegister and showPasswordWithError are open so subclasses
 * can replace those steps.
 */
internal open class IdentifierViewModel(
    private val domikLoginHelper: DomikLoginHelper,
    private val eventReporter: EventReporter2,
    clientChooser: ClientChooser,
    private val flagRepository: FlagRepository,
    contextUtils: LocaleProvider,
    analyticsHelper: AnalyticsHelper,
    properties: PassportProperties,
    val statefulReporter: DomikStatefulReporter,
    private val domikRouter: DomikRouter,
    private val regRouter: DomikRouter2,
    val authRouter: DomikFragmentNavigator,
    private val authByCookieUseCase: AuthByCookieUseCase,
    private val requestSmsAuthUseCase: RequestSmsUseCase<AuthTrack>,
    private val requestSmsRegUseCase: RequestSmsUseCase<RegTrack>,
    private val startAuthorizationUseCase: StartAuthorizationUseCase
) : BaseDomikViewModel() {

    /**
     * Posted by onCanRegister, either directly from start authorization or when lite registration
     * is off; SingleLiveEvent hands each track to observers once.
     */
    @JvmField
    val canRegisterData = SingleLiveEvent<AuthTrack>()

    /**
     * Registered so the base view model tracks it. Success goes to onSendMagicLinkSuccess and
     * failure to onSendMagicLinkError. The same instance is passed as the onMagicLink callback in
     * startAuthorization.
     */
    @JvmField
    val sendMagicLinkInteraction =
        registerInteraction(
            LiteTrackInteraction(clientChooser, contextUtils, analyticsHelper, properties, this::onSendMagicLinkSuccess, this::onSendMagicLinkError)
        )

    /**
     * Launched on viewModelScope's default dispatcher. The cookie is exchanged for an account,
     * with CHROME_CUSTOM_TABS as the analytics source and the track's id.
     */
    fun authorizeByCookie(track: AuthTrack, cookie: Cookie) {
        showProgressData.postValue(true)
        viewModelScope.launch {
            authByCookieUseCase.execute(
                AuthByCookieUseCase.AuthByCookieParams(
                    cookie = cookie,
                    analyticsSource = AnalyticsFromValue.CHROME_CUSTOM_TABS,
                    trackId = track.trackId
                )
            ).onSuccess { masterAccount: MasterAccount ->
                statefulReporter.reportScreenSuccess(AuthResultType.authSuccessByCookie)
                // Built with an empty RegistrationPostStep set, so no registration steps follow a
                // cookie login.
                val result = DomikResultImpl(masterAccount, null, 3, null, EnumSet.noneOf(RegistrationPostStep::class.java))
                // The mailing status is reported only when the track carries one.
                track.unsubscribeMailingStatus?.let {
                    domikRouter.eventReporter.reportAuthSuccess(it)
                }
                domikRouter.finishDomikResult(result, track, false)
            }
                .onFailure {
                    // Progress is cleared only on failure; on success, domikRouter takes over the
                    // flow.
                    showProgressData.postValue(false)
                    val eventError = errors.toEventError(it)
                    errorCodeEvent.postValue(eventError)
                    eventReporter.reportError(eventError)
                }
        }
    }

    /**
     * Serves as callOnError for both SMS use cases and as onError for start authorization. It
     * hides progress, logs at debug level only when Logger is enabled, and posts the error without
     * sending it to eventReporter.
     */
    private fun onError(track: AuthTrack, e: EventError) {
        showProgressData.postValue(false)
        val exception = e.exception
        if (Logger.isEnabled()) Logger.log(LogLevel2.DEBUG, null, "errorCode=$e", exception)
        errorCodeEvent.postValue(e)
    }

    /**
     * Called with false for isOldPassword from the password error path. The captcha item's parent
     * is the password auto-login event from authRouter, and the item is shown with no transition.
     */
    open fun onCaptchaRequired(authTrack: AuthTrack, captchaUrl: String, isOldPassword: Boolean) {
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.captchaRequired)
        val backStackItem = BackStackItem(
            CaptchaRequest(authTrack, captchaUrl, 2) as java.util.concurrent.Callable<androidx.fragment.app.Fragment>,
            CaptchaFragment.FRAGMENT_TAG,
            true,
            BackStackItem.Transition2.NONE
        )
        backStackItem.setParent(DomikFragmentNavigator.passwordAutoLoginEvent(authRouter, authTrack))
        authRouter.viewModel.showFragmentEvent.postValue(backStackItem)
    }

    /**
     * A track without a login, for example one holding only a phone number, goes through full
     * start authorization so the use case can choose the next step. A track with a login goes
     * straight to password auth.
     */
    fun onPasswordEntered(track: AuthTrack) {
        if (track.login == null) {
            startAuthorization(track)
        } else {
            authorizeByPassword(track)
        }
    }

    /**
     * Also used as onSmsRequired by start authorization. relogin is true. When a code must be
     * sent, the auth SMS screen opens. When the phone is already confirmed, the call only logs.
     */
    fun onSendEnterBySmsPressedPressed(authTrack: AuthTrack) {
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsAuthUseCase.execute(
                RequestSmsUseCase.RequestSmsParams(
                    authTrack,
                    null,
                    relogin = true,
                    onSmsIsRequired = ::processSmsCodeSendingAuthSuccess,
                    onPrePageOpened = {
                        if (PassportLogger.isEnabled()) PassportLogger.log("phone already confirmed in identifier", null)
                    },
                    callOnError = ::onError,
                    onProgress = ::onProgress
                )
            )
        }
    }

    /**
     * Reports the sent link, then shows the lite account pulling screen for the same LiteTrack.
     */
    private fun onSendMagicLinkSuccess(track: LiteTrack, isRelogin: Boolean) {
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.magicLinkSent)
        authRouter.postLiteAccountPulling(track, true)
    }

    /**
     * Posts the error only: progress and eventReporter are left unchanged.
     */
    private fun onSendMagicLinkError(track: LiteTrack, error: Throwable) {
        errorCodeEvent.postValue(errors.toEventError(error))
    }

    /**
     * Auth variant: opens the SMS screen through authRouter with true.
     */
    private fun processSmsCodeSendingAuthSuccess(track: AuthTrack, result: PhoneConfirmationResult) {
        statefulReporter.reportScreenSuccess(SmsEvent.smsSendingSuccess)
        authRouter.postSmsAuthFragment(track, result, true)
    }

    /**
     * Registration variant: opens the SMS screen through regRouter with false.
     */
    private fun processSmsCodeSendingRegSuccess(track: RegTrack, result: PhoneConfirmationResult) {
        statefulReporter.reportScreenSuccess(SmsEvent.smsSendingSuccess)
        regRouter.showSms(track, result, false)
    }

    /**
     * Carries properties, login, email, phone, uid, country code and mailing status over from the
     * AuthTrack. Every other LiteTrack field starts as null, 0 or false.
     */
    fun onSendMagicLinkPressed(authTrack: AuthTrack) {
        sendMagicLinkInteraction.sendMagicLink(
            LiteTrack(
                authTrack.properties,
                authTrack.login,
                authTrack.email,
                authTrack.phoneNumber,
                authTrack.uid,
                null,
                null,
                0,
                null,
                false,
                0,
                0,
                authTrack.countryCode,
                authTrack.unsubscribeMailingStatus
            )
        )
    }

    /**
     * The track is first copied with no passport and fromSocialAuth off. Its fields then fill a
     * RegTrack with origin NEOPHONISH_RESTORE_PASSWORD, which goes through the registration SMS
     * flow.
     */
    fun onStartNeoPhonishRestore(authTrack: AuthTrack) {
        val copyForNeoPhonish = authTrack.copyForNeoPhonish(passport = null, fromSocialAuth = false)
        requestSmsRegistration(
            RegTrack(
                copyForNeoPhonish.properties,
                copyForNeoPhonish.trackId,
                copyForNeoPhonish.login,
                copyForNeoPhonish.maskedLogin,
                copyForNeoPhonish.phoneNumber,
                copyForNeoPhonish.password,
                null,
                null,
                copyForNeoPhonish.avatarUrl,
                RegTrack.RegOrigin.NEOPHONISH_RESTORE_PASSWORD,
                copyForNeoPhonish.masterAccount,
                copyForNeoPhonish.accountType,
                null,
                null,
                false,
                copyForNeoPhonish.unsubscribeMailingStatus
            )
        )
    }

    /**
     * Also used as onPhoneConfirmationRequired. relogin is false. When a code is needed, the
     * registration SMS screen opens. When the phone is already confirmed, the SMS screen is
     * skipped: the confirmation is reported and username input opens directly.
     */
    private fun requestSmsRegistration(track: RegTrack) {
        val callback: (RegTrack, PhoneConfirmationResult) -> Unit = ::processSmsCodeSendingRegSuccess
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsRegUseCase.execute(
                RequestSmsUseCase.RequestSmsParams(
                    track,
                    null,
                    relogin = false,
                    onSmsIsRequired = callback,
                    onPrePageOpened = {
                        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.registrationPhoneConfirmed)
                        regRouter.showUsernameInput(it, true)
                    },
                    callOnError = ::onError,
                    onProgress = ::onProgress
                )
            )
        }
    }

    /**
     * Used both as a start-authorization callback and as the fallback of onCanLiteRegister.
     */
    private fun onCanRegister(track: AuthTrack) {
        canRegisterData.postValue(track)
    }

    /**
     * With the liteRegistration flag on, the lite account intro opens. Otherwise the track goes to
     * the normal registration event.
     */
    open fun onCanLiteRegister(authTrack: AuthTrack) {
        if (flagRepository.isEnabled(Flags.liteRegistration)) {
            statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.liteRegistration)
            domikRouter.showLiteAccountIntro(authTrack, true)
        } else {
            onCanRegister(authTrack)
        }
    }

    /**
     * Called by start authorization. For example, with methods MAGIC_LINK and one social provider
     * and the magic-link flag off, the list has size 2, so MAGIC_LINK is dropped and the social
     * provider's configuration is used.
     */
    private fun onSocialAuth(authTrack: AuthTrack) {
        // Methods are filtered first; the first social one among the rest is then taken. If none
        // is left, or it has no configuration, the `!!` throws here and no social screen is shown.
        val configuration = authTrack.authMethods
            ?.filter { socialProviderType: SocialProviderType ->
                when (socialProviderType) {
                    // SMS code stays only when the track allows it and either the flag is on or
                    // the account type is 2.
                    SocialProviderType.SMS_CODE -> (flagRepository.get(Flags.turnAuthBySmsCodeOn) || authTrack.accountType == 2) && authTrack.isSmsCodeAllowed
                    // Magic link stays when it is on for all, or when it is the only method
                    // offered.
                    SocialProviderType.MAGIC_LINK -> flagRepository.get(Flags.turnMagiclinkForAll) || authTrack.authMethods?.size == 1
                    else -> true
                }
            }
            ?.toList()
            .orEmpty()
            .firstOrNull { obj: SocialProviderType -> obj.isSocial }!!
            .socialConfiguration!!
        // Opens social auth with the chosen provider's configuration.
        domikRouter.showSocialAuth(
            true,
            configuration,
            true,
            null
        )
    }

    /**
     * Each outcome of the use case maps to exactly one handler in this class, or to the magic-link
     * interaction. socialCode defaults to null for a plain identifier submit. The handlers run off
     * the main thread, which fits their use of postValue.
     */
    fun startAuthorization(track: AuthTrack, socialCode: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            startAuthorizationUseCase.execute(
                StartAuthorizationUseCase.StartAuthorizationParams(
                    track,
                    socialCode,
                    onMagicLink = sendMagicLinkInteraction::sendMagicLink,
                    onSmsRequired = ::onSendEnterBySmsPressedPressed,
                    onShowPassword = ::authorizeByPassword,
                    onPasswordRequired = this@IdentifierViewModel::showPassword,
                    onPhoneConfirmationRequired = ::requestSmsRegistration,
                    onCanRegister = this@IdentifierViewModel::onCanRegister,
                    onCanLiteRegister = this@IdentifierViewModel::onCanLiteRegister,
                    onSocialAuth = this@IdentifierViewModel::onSocialAuth,
                    onError = this@IdentifierViewModel::onError
                )
            ).onFailure {
                // A failure of the use case itself is only reported, not posted to the UI. Errors
                // shown to the user arrive through the onError callback.
                val eventError = errors.toEventError(it)
                eventReporter.reportError(eventError)
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, even when called from the IO coroutine of
     * startAuthorization.
     */
    private fun authorizeByPassword(track: AuthTrack) {
        viewModelScope.launch {
            showProgressData.postValue(true)
            domikLoginHelper.authorizeByPassword(track, null)
                .onSuccess { result: DomikResult ->
                    statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.authSuccess)
                    domikRouter.finishAuth(track, result)
                }
                .onFailure {
                    processAuthorizeByPasswordError(track, it)
                }
            // Reached after both success and failure, so progress is cleared once navigation or
            // the error screen has been posted.
            showProgressData.postValue(false)
        }
    }

    /**
     * The when checks the captcha case before the backend case, so a CaptchaRequiredException
     * never reaches the TOTP branch. Any BackendErrorException opens the TOTP screen. Only the
     * last branch reports to eventReporter.
     */
    private fun processAuthorizeByPasswordError(track: AuthTrack, error: Throwable) {
        if (Logger.isEnabled()) Logger.log(LogLevel2.DEBUG, "processAuthorizeByPasswordError", error.toString())
        when (error) {
            is CaptchaRequiredException -> {
                val captchaUrl = error.captchaUrl
                onCaptchaRequired(track, captchaUrl, false)
            }

            is BackendErrorException -> {
                statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.totpRequired)
                // Shown with authRouter's password auto-login event as parent, as in the captcha
                // case.
                val backStackItem = BackStackItem(DomikFragmentFactory(track, 0) as java.util.concurrent.Callable<androidx.fragment.app.Fragment>, TotpFragment.FRAGMENT_TAG, true)
                backStackItem.setParent(DomikFragmentNavigator.passwordAutoLoginEvent(authRouter, track))
                authRouter.viewModel.showFragmentEvent.postValue(backStackItem)
            }

            else -> {
                val eventError = errors.toEventError(error)
                val errorCode = eventError.errorCode
                // A network or fatal code is shown as a general error, for example when there is
                // no connection. Any other code reopens the password screen with that error
                // attached.
                if (errors.isNetworkError(errorCode) || errors.isFatalError(errorCode)) {
                    errorCodeEvent.postValue(eventError)
                } else {
                    showPasswordWithError(track, eventError)
                }
                eventReporter.reportError(eventError)
            }
        }
    }

    /**
     * Replaces the current screen with the password fragment carrying the error, with no
     * transition.
     */
    open fun showPasswordWithError(authTrack: AuthTrack, errorCode: EventError) {
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.passwordWithError)
        authRouter.viewModel.showFragmentEvent.postValue(
            BackStackItem(
                SmsSentCallback(authTrack, errorCode, 1) as java.util.concurrent.Callable<androidx.fragment.app.Fragment>,
                PasswordFragment.FRAGMENT_TAG,
                true,
                BackStackItem.Transition2.NONE
            )
        )
    }

    /**
     * Used as onPasswordRequired. It opens the password screen and then clears the progress shown
     * during start authorization.
     */
    private fun showPassword(track: AuthTrack) {
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.password)
        authRouter.postPasswordFragment(track, true)
        showProgressData.postValue(false)
    }
}
