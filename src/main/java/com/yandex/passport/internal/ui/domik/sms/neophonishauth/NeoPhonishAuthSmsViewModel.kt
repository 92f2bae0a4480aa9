/*
 * Confirms an SMS code and then authorizes an already chosen neo-phonish account by its UID.
 * onPhoneConfirmed starts authInteraction with the track's selected UID. On success, the event is
 * reported and the result goes to finishRegistration. The interaction's second callback resends
 * the SMS for the same track.
 */
package com.yandex.passport.internal.ui.domik.sms.neophonishauth

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.NeoPhonishAuthEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.UidRegistrationInteraction
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase

internal class NeoPhonishAuthSmsViewModel(
    domikLoginHelper: DomikLoginHelper,
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    domikRouter: DomikRouter,
    statefulReporter: DomikStatefulReporter,
    requestSmsUseCase: RequestSmsUseCase<RegTrack>
) : BaseSmsViewModel<RegTrack>(smsCodeVerificationRequest, requestSmsUseCase) {

    private val authInteraction = registerInteraction(UidRegistrationInteraction(
        domikLoginHelper,
        errors,
        { regTrack, domikResult ->
            statefulReporter.reportScreenSuccess(NeoPhonishAuthEvent.successNeoPhonishAuth)
            // Success is reported to statefulReporter before routing, matching the order used by
            // the registration SMS screen.
            domikRouter.finishRegistration(regTrack, domikResult)
        },
        { track ->
            resendSms(track)
        }
    ))

    override fun onPhoneConfirmed(track: RegTrack) {
        // The track must carry a selectedUid; the !! throws NullPointerException if it is null.
        authInteraction.startWithSelectedUid(track, track.selectedUid!!)
    }
}
