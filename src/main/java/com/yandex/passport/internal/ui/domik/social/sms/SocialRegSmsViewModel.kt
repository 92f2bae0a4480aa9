/*
 * Handles the SMS code screen of social registration. BaseSmsViewModel does the code checking and
 * resending with the given request and use case, and this class only supplies the step that
 * follows confirmation.
 */
package com.yandex.passport.internal.ui.domik.social.sms

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.ScreenEventKind
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.ui.domik.common.BaseSmsViewModel
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import com.yandex.passport.internal.usecase.RequestSmsUseCase

internal class SocialRegSmsViewModel(
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    private val socialRegRouter: SocialRegRouter,
    private val statefulReporter: DomikStatefulReporter,
    requestSmsUseCase: RequestSmsUseCase<SocialRegistrationTrack>
) : BaseSmsViewModel<SocialRegistrationTrack>(smsCodeVerificationRequest, requestSmsUseCase) {

    /**
     * Reports phoneConfirmed and moves on to finishing registration with true, where the phone
     * screen's confirmed path passes false.
     */
    override fun onPhoneConfirmed(track: SocialRegistrationTrack) {
        statefulReporter.reportScreenSuccess(ScreenEventKind.phoneConfirmed)
        socialRegRouter.showFinishRegistration(track, true)
    }
}
