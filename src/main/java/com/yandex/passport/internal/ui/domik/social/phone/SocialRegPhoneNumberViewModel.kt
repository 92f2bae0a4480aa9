/*
 * Starts sending the SMS code for the social registration phone screen. requestSms runs the shared
 * RequestSmsUseCase on an IO coroutine and turns each outcome into a report plus a router step. A
 * sent code leads to the SMS screen, and an already confirmed phone goes straight to finishing
 * registration. Errors and progress go to the base view model's handlers.
 */
package com.yandex.passport.internal.ui.domik.social.phone

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.DomikScreenSuccess
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SocialRegPhoneNumberViewModel(
    private val socialRegRouter: SocialRegRouter,
    private val statefulReporter: DomikStatefulReporter,
    private val requestSmsUseCase: RequestSmsUseCase<SocialRegistrationTrack>
) : BaseDomikViewModel() {

    /**
     * Returns at once, because the work runs in viewModelScope and stops when the view model is
     * cleared.
     */
    fun requestSms(
        track: SocialRegistrationTrack,
        country: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsUseCase(
                RequestSmsUseCase.Params(
                    track = track,
                    country = country,
                    onSmsRequested = { track, result ->
                        statefulReporter.reportScreenSuccess(DomikScreenSuccess.smsSent)
                        socialRegRouter.postSmsSent(track, result)
                    },
                    onPhoneConfirmed = { track ->
                        statefulReporter.reportScreenSuccess(DomikScreenSuccess.phoneConfirmed)
                        socialRegRouter.showFinishRegistration(track, false)
                    },
                    onError = { onError(it) },
                    onProgress = { onProgress(it) }
                )
            )
        }
    }
}
