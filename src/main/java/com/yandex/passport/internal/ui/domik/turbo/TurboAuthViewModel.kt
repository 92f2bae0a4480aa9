/*
 * Runs the turbo-auth step of the login flow. `start` hands the track to
 * `StartAuthorizationUseCase` with one callback per outcome, and the callback the use case calls
 * picks the next screen. Registration and SMS-login branches run `RequestSmsUseCase` in coroutines
 * on `Dispatchers.IO` and route to SMS screens when a code is sent. Magic links go through a
 * registered `LiteTrackInteraction`. Failure branches end in `onError`, which stores the error and
 * returns to the identifier screen, and progress from the start use case is mirrored into
 * `showProgressData`.
 */
package com.yandex.passport.internal.ui.domik.turbo

import androidx.lifecycle.viewModelScope
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.AuthScreenEvent as DomikScreenSuccess
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.entities.AuthMethod
import com.yandex.passport.internal.interaction.LiteTrackInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase.StartAuthorizationParams
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.PassportLogger
import kotlinx.coroutines.Dispatchers

/**
 * Three routers split the navigation: `authRouter` for login screens, `regRouter` for the
 * registration SMS screen and `domikRouter` for shared screens, social auth and error state.
 */
internal class TurboAuthViewModel(
    clientChooser: ClientChooser,
    contextUtils: LocaleProvider,
    analyticsHelper: AnalyticsHelper,
    properties: PassportProperties,
    private val statefulReporter: DomikStatefulReporter,
    private val authRouter: DomikFragmentNavigator,
    private val regRouter: DomikRouter2,
    private val domikRouter: DomikRouter,
    private val requestSmsRegUseCase: RequestSmsUseCase<RegTrack>,
    private val requestSmsAuthUseCase: RequestSmsUseCase<AuthTrack>,
    private val startAuthorizationUseCase: StartAuthorizationUseCase,
) : BaseDomikViewModel() {
    /**
     * Assigned once in `init` through `registerInteraction`; its success goes to
     * `onSendMagicLinkSuccess` and its failures are converted with `errors.toEventError` before
     * reaching `onError`.
     */
    private val sendMagicLinkInteraction: LiteTrackInteraction

    init {
        viewModelScope.launch {
            // The collector runs on `viewModelScope`'s main dispatcher, so assigning `value`
            // directly is allowed here; it stops when the scope is cancelled.
            startAuthorizationUseCase.showProgressFlow.collect { showProgressData.value = it }
        }

        sendMagicLinkInteraction = registerInteraction(
            LiteTrackInteraction(
                clientChooser,
                contextUtils,
                analyticsHelper,
                properties,
                ::onSendMagicLinkSuccess,
                { track, error -> onError(track, errors.toEventError(error)) },
            )
        )
    }

    /**
     * Only the parent track's phone is checked, not the current track's own. With a parent phone,
     * a full registration SMS is requested for the parent; otherwise the lite account intro is
     * shown for the current track.
     */
    fun onCanLiteRegister(currentTrack: AuthTrack) {
        if (currentTrack.authTrack?.phoneNumber != null) {
            statefulReporter.reportScreenSuccess(DomikScreenSuccess.registration)
            requestSmsRegistration(
                RegTrack.fromAuthTrack(currentTrack.authTrack, RegTrack.RegOrigin.TURBO_AUTH_REG)
            )
        } else {
            statefulReporter.reportScreenSuccess(DomikScreenSuccess.liteRegistration)
            domikRouter.showLiteAccountIntro(currentTrack, false)
        }
    }

    fun onCanRegister(currentTrack: AuthTrack) {
        val turboAuthParams = currentTrack.properties.turboAuthParams
        // Example: on the first call with no parent and turbo params holding both a phone and an
        // email, authorization restarts with the email as identifier. The restarted track carries
        // the current one as its parent, so when this method runs for it, `authTrack` is non-null
        // and this branch is skipped rather than looping.
        if (currentTrack.authTrack == null && turboAuthParams?.phoneNumber != null && turboAuthParams.email != null) {
            // Start over with the turbo auth identifier, keeping the current track as the parent one
            start(
                AuthTrack.create(currentTrack.properties, null)
                    .withIdentifier(currentTrack.properties.turboAuthParams?.email, false)
                    .copy(authTrack = currentTrack)
            )
            return
        }
        // Inside `with`, `phoneNumber` and `this` refer to the parent track if there is one, else
        // the current track. A phone leads to SMS registration; without one, the fixed not-found
        // error sends the user back to the identifier screen.
        with(currentTrack.authTrack ?: currentTrack) {
            if (phoneNumber != null) {
                statefulReporter.reportScreenSuccess(DomikScreenSuccess.registration)
                requestSmsRegistration(
                    RegTrack.fromAuthTrack(this, RegTrack.RegOrigin.TURBO_AUTH_REG)
                )
            } else {
                onError(
                    currentTrack.authTrack ?: currentTrack,
                    EventError("fake.account.not_found.login")
                )
            }
        }
    }

    /**
     * `isRestored` is not read; every success reports the same event and opens the pulling screen.
     */
    fun onSendMagicLinkSuccess(currentTrack: LiteTrack, isRestored: Boolean) {
        statefulReporter.reportScreenSuccess(DomikScreenSuccess.magicLinkSent)
        authRouter.postLiteAccountPulling(currentTrack, false)
    }

    private fun processSmsCodeSendingAuthSuccess(currentTrack: AuthTrack, result: PhoneConfirmationResult) {
        statefulReporter.reportScreenSuccess(DomikScreenSuccess.authSmsSendingSuccess)
        authRouter.postSmsAuthFragment(currentTrack, result, false)
    }

    private fun processSmsCodeSendingRegSuccess(currentTrack: RegTrack, result: PhoneConfirmationResult) {
        statefulReporter.reportScreenSuccess(DomikScreenSuccess.regSmsSendingSuccess)
        regRouter.showSms(currentTrack, result, false)
    }

    /**
     * The track argument is unused. The generic type lets this method serve as the `onError`
     * callback for both `AuthTrack` and `RegTrack` use cases.
     */
    fun <T : BaseTrack> onError(currentTrack: T, eventError: EventError) {
        domikRouter.commonViewModel.setErrorCode(eventError)
        domikRouter.showIdentifier(false)
    }

    /**
     * `country` and `authBySms` are passed unchanged to the use case. An already-confirmed phone
     * is only logged here, with no navigation.
     */
    private fun requestSmsAuth(currentTrack: AuthTrack, country: String?, authBySms: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsAuthUseCase.run(
                RequestSmsUseCase.Params(
                    track = currentTrack,
                    country = country,
                    authBySms = authBySms,
                    onSmsRequested = ::processSmsCodeSendingAuthSuccess,
                    onPhoneConfirmed = {
                        if (PassportLogger.isEnabled()) {
                            PassportLogger.log("phone already confirmed in turboauth", null)
                        }
                    },
                    onError = ::onError,
                    onProgress = ::onProgress,
                )
            )
        }
    }

    /**
     * In this flow an already-confirmed phone counts as a failure and goes to `onError`, while a
     * sent code opens the registration SMS screen.
     */
    private fun requestSmsRegistration(currentTrack: RegTrack, country: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsRegUseCase.run(
                RequestSmsUseCase.Params(
                    track = currentTrack,
                    country = country,
                    onSmsRequested = ::processSmsCodeSendingRegSuccess,
                    onPhoneConfirmed = {
                        onError(it, errors.toEventError(RuntimeException("onPhoneConfirmed in TurboAuthViewModel")))
                    },
                    onError = ::onError,
                    onProgress = ::onProgress,
                )
            )
        }
    }

    private fun showPassword(currentTrack: AuthTrack) {
        statefulReporter.reportScreenSuccess(DomikScreenSuccess.password)
        authRouter.postPasswordFragment(currentTrack, false)
        // Uses `postValue`, which accepts calls from any thread, since this callback may run off
        // the main thread.
        showProgressData.postValue(false)
    }

    /**
     * Each callback maps one outcome of the use case to a screen. `routeByRegTrack` forces SMS
     * confirmation and marks the origin as `TURBO_AUTH_AUTH`, distinguishing it from
     * `TURBO_AUTH_REG` used by the register handlers. SMS login always uses a null country with
     * `authBySms` set to true. The OTP outcome is turned into an error, because a password cannot
     * be entered in this flow.
     */
    fun start(currentTrack: AuthTrack) {
        viewModelScope.launch(Dispatchers.IO) {
            startAuthorizationUseCase.run(
                StartAuthorizationParams(
                    track = currentTrack,
                    sendMagicLink = sendMagicLinkInteraction::sendMagicLink,
                    routeByRegTrack =
                    { track ->
                        requestSmsRegistration(
                            track.withConfirmationMethod(AuthMethod.BY_SMS)
                                .copy(regOrigin = RegTrack.RegOrigin.TURBO_AUTH_AUTH)
                        )
                    },
                    showPassword = ::showPassword,
                    requestSms = { track -> requestSmsAuth(track, null, true) },
                    showOtp = {
                        onError(
                            it,
                            errors.toEventError(RuntimeException("instant auth by a password not possible"))
                        )
                    },
                    onCanRegister = ::onCanRegister,
                    onCanLiteRegister = ::onCanLiteRegister,
                    onSocialAuth = ::onSocialAuth,
                    onError = ::onError
                )
            )
        }
    }

    /**
     * Social login is handed to `domikRouter` with the track unchanged.
     */
    fun onSocialAuth(currentTrack: AuthTrack) {
        domikRouter.startSocialAuth(currentTrack)
    }
}
