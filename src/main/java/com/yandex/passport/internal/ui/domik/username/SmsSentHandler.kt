/*
 * Callback taking a RegTrack and a PhoneConfirmationResult: it records PhonishAuthEvent.smsSent as
 * a screen success through the model's reporter, then asks the model's regRouter to show the
 * neo-phonish SMS screen with both values.
 */
package com.yandex.passport.internal.ui.domik.username

import com.yandex.passport.internal.analytics.PhonishAuthEvent
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.domik.RegTrack

internal class SmsSentHandler(
    private val model: UsernameInputViewModel
) : (RegTrack, PhoneConfirmationResult) -> Unit {
    override fun invoke(track: RegTrack, result: PhoneConfirmationResult) {
        model.statefulReporter.reportScreenSuccess(PhonishAuthEvent.smsSent)
        model.regRouter.showNeoPhonishAuthSms(track, result)
    }
}
