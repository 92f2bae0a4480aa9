/*
 * Runs the relogin flow for an existing authorization track. startRelogin stores the
 * account-change flag, then runs the start-authorization use case on the IO dispatcher. The use
 * case's callbacks pick the next step: a magic link, an SMS code, the password screen, phone
 * entry, registration, social auth or the identifier screen with an error. The use case's progress
 * is copied into showProgressData for as long as the view model's scope lives. Magic-link sending
 * goes through an interaction created once in init.
 */
package com.yandex.passport.internal.ui.domik.relogin

import androidx.lifecycle.viewModelScope
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.ScreenSuccessEvent
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.interaction.LiteTrackInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.PassportLogger

/**
 * Constructor parameters without val are only used in init to build the magic-link interaction, or
 * are copied into a field.
 */
internal class ReloginViewModel(
    clientChooser: ClientChooser,
    domikRouter: DomikRouter,
    contextUtils: LocaleProvider,
    analyticsHelper: AnalyticsHelper,
    properties: PassportProperties,
    private val authRouter: DomikFragmentNavigator,
    private val statefulReporter: DomikStatefulReporter,
    private val requestSmsUseCase: RequestSmsUseCase<AuthTrack>,
    private val startAuthorizationUseCase: StartAuthorizationUseCase
) : BaseDomikViewModel() {
    /**
     * startRelogin writes this before launching the use case, and showPassword reads it later. The
     * password screen therefore gets the flag from the most recent startRelogin call.
     */
    private var isAccountChangeAllowed: Boolean = false

    private val domikRouter: DomikRouter = domikRouter
    /**
     * This is assigned exactly once, in init, after the progress collector is launched.
     */
    private val sendMagicLinkInteraction: LiteTrackInteraction

    init {
        // Mirror the authorization use case's progress state into the screen's progress indicator
        viewModelScope.launch {
            startAuthorizationUseCase.progress.collect {
                showProgressData.value = it
            }
        }
        // The wrapped interaction reports back through these two lambdas: a sent link goes to
        // onSendMagicLinkSuccess and a failure goes to onSendMagicLinkError.
        sendMagicLinkInteraction = registerInteraction(
            LiteTrackInteraction(
                clientChooser,
                contextUtils,
                analyticsHelper,
                properties,
                { a, b -> onSendMagicLinkSuccess(a, b) },
                { a, b -> onSendMagicLinkError(a, b) }
            )
        )
    }

    private fun onCanLiteRegister(authTrack: AuthTrack?) {
        statefulReporter.reportScreenSuccess(ScreenSuccessEvent.liteRegistration)
        // The true argument is passed unchanged to the lite-account intro screen.
        domikRouter.showLiteAccountIntro(authTrack, true)
    }

    private fun onCanRegister(authTrack: AuthTrack?) {
        statefulReporter.reportScreenSuccess(ScreenSuccessEvent.accountNotFound)
        // Sends the user back to identifier entry with the fixed error code "account.not_found".
        authRouter.postIdentifierFragment(authTrack, EventError("account.not_found"))
    }

    /**
     * The magicLinkEmail flag is received but not used; the pulling screen is always posted with
     * false.
     */
    private fun onSendMagicLinkSuccess(liteTrack: LiteTrack?, magicLinkEmail: Boolean) {
        statefulReporter.reportScreenSuccess(ScreenSuccessEvent.magicLinkSent)
        authRouter.postLiteAccountPulling(liteTrack, false)
    }

    private fun requestSms(
        authTrack: AuthTrack,
        secondCodeLength: String?,
        retrieveSmsCode: Boolean
    ) {
        // The SMS request runs off the main thread. Each outcome comes back through the callbacks
        // in Params.
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsUseCase.execute(
                RequestSmsUseCase.Params(
                    authTrack,
                    secondCodeLength,
                    retrieveSmsCode,
                    onSmsRequested = { track: AuthTrack, result: PhoneConfirmationResult ->
                        statefulReporter.reportScreenSuccess(ScreenSuccessEvent.smsSendingSuccess)
                        authRouter.postSmsAuthFragment(track, result, false)
                    },
                    onPhoneConfirmed = {
                        val logger = PassportLogger
                        if (logger.isEnabled()) {
                            // The message is built only when the logger reports itself enabled.
                            logger.log("phone already confirmed in relogin", null)
                        }
                    },
                    onError = { onError(it) },
                    onProgress = { onProgress(it) }
                )
            )
        }
    }

    /**
     * This is reached from two different use-case outcomes. It uses postValue rather than
     * assigning value because it runs inside the IO coroutine started by startRelogin.
     */
    private fun showPassword(authTrack: AuthTrack?) {
        statefulReporter.reportScreenSuccess(ScreenSuccessEvent.password)
        authRouter.showPassword(authTrack, isAccountChangeAllowed)
        showProgressData.postValue(false)
    }

    fun onError(authTrack: AuthTrack, errorCode: EventError) {
        // The progress indicator is cleared first, so the identifier screen does not open with a
        // spinner still showing.
        showProgressData.postValue(false)
        statefulReporter.reportScreenSuccess(ScreenSuccessEvent.error)
        authRouter.postIdentifierFragment(authTrack, errorCode)
    }

    fun startRelogin(authTrack: AuthTrack, isAccountChangeAllowed: Boolean) {
        this.isAccountChangeAllowed = isAccountChangeAllowed
        viewModelScope.launch(Dispatchers.IO) {
            // The nine lambdas are positional, so reordering them changes where each outcome
            // routes. In order they handle: magic link, SMS (no second code length, automatic code
            // retrieval on), password twice, phone number entry, full registration, lite
            // registration, social auth, and errors.
            startAuthorizationUseCase.execute(
                StartAuthorizationUseCase.StartAuthorizationParams(
                    authTrack,
                    { track ->
                        sendMagicLinkInteraction.sendMagicLink(track)
                    },
                    { track ->
                        requestSms(track, null, true)
                    },
                    { track ->
                        showPassword(track)
                    },
                    { track ->
                        showPassword(track)
                    },
                    { track ->
                        domikRouter.showPhoneNumber(track, false)
                    },
                    { track ->
                        onCanRegister(track)
                    },
                    { track ->
                        onCanLiteRegister(track)
                    },
                    { track ->
                        onSocialAuth(track)
                    },
                    { track, throwable -> onError(track, throwable) }
                )
            )
        }
    }

    private fun onSendMagicLinkError(liteTrack: LiteTrack?, error: Throwable) {
        // A failed magic-link send is turned into an error code and published through
        // errorCodeEvent. No navigation happens here.
        errorCodeEvent.postValue(errors.exceptionToErrorCode(error))
    }

    private fun onSocialAuth(track: AuthTrack?) {
        // The nullable track is passed to the router unchanged.
        domikRouter.startSocialAuth(track)
    }
}
