/*
 * Drives the phone step of lite registration. requestSms runs RequestSmsUseCase on an IO
 * coroutine. A sent SMS reports smsSent and opens the SMS screen. A confirmed phone reports
 * phoneConfirmed and lets the router continue with the lite login interaction. Skip logs in
 * straight away. A successful login reports regSuccess and finishes through the router.
 */
package com.yandex.passport.internal.ui.domik.litereg.phone

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.PhoneRegistrationEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LiteLoginInteraction
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter
import com.yandex.passport.internal.ui.domik.litereg.sms.LiteRegSmsFragment
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Once the SMS has been sent, shows [LiteRegSmsFragment].
 */
internal class LiteRegPhoneNumberViewModel(
    domikLoginHelper: DomikLoginHelper,
    private val liteRegRouter: LiteRegRouter,
    private val statefulReporter: DomikStatefulReporter,
    private val requestSmsUseCase: RequestSmsUseCase<LiteTrack>
) : BaseDomikViewModel() {

    /**
     * This interaction is used both by skip and, through liteRegRouter.route, after the phone is
     * confirmed, so either path ends in the same success and error handling.
     */
    private val registerLiteInteraction = registerInteraction(
        LiteLoginInteraction(
            domikLoginHelper,
            { track, result ->
                statefulReporter.reportScreenSuccess(PhoneRegistrationEvent.regSuccess)
                liteRegRouter.finish(track, result)
            },
            { _, throwable ->
                errorCodeEvent.postValue(errors.errorCodeFor(throwable))
            }
        )
    )

    fun requestSms(track: LiteTrack, country: String?) {
        // Launched in viewModelScope on Dispatchers.IO, so the request runs off the main thread
        // and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsUseCase.run(
                RequestSmsUseCase.Params(
                    track = track,
                    country = country,
                    onSmsRequested = { sentTrack, result ->
                        statefulReporter.reportScreenSuccess(PhoneRegistrationEvent.smsSent)
                        liteRegRouter.showSmsScreen(sentTrack, result)
                    },
                    onPhoneConfirmed = { confirmedTrack ->
                        statefulReporter.reportScreenSuccess(PhoneRegistrationEvent.phoneConfirmed)
                        liteRegRouter.route(confirmedTrack, registerLiteInteraction)
                    },
                    onError = {
                        onError(it)
                    },
                    onProgress = {
                        onProgress(it)
                    }
                )
            )
        }
    }

    fun skip(track: LiteTrack) {
        // Skip logs in with the track as given, without requesting an SMS.
        registerLiteInteraction.loginWithTrack(track)
    }
}
