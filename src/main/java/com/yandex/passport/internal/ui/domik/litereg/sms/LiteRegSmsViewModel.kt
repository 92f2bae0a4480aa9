/*
 * Backs the SMS step of lite registration. Besides the base SMS verification, it owns one
 * registered LiteLoginInteraction that finishes registration. A confirmed phone reports
 * phoneConfirmed and hands the track and the interaction to LiteRegRouter.route. Skip logs in with
 * the track directly, so no phoneConfirmed event is sent.
 */
package com.yandex.passport.internal.ui.domik.litereg.sms

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.PhoneConfirmationEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LiteLoginInteraction
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsViewModel
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter
import com.yandex.passport.internal.usecase.RequestSmsUseCase

internal class LiteRegSmsViewModel(
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    domikLoginHelper: DomikLoginHelper,
    private val liteRegRouter: LiteRegRouter,
    private val statefulReporter: DomikStatefulReporter,
    requestSmsUseCase: RequestSmsUseCase<LiteTrack>
) : BaseSmsViewModel<LiteTrack>(smsCodeVerificationRequest, requestSmsUseCase) {

    /**
     * On success, regSuccess is reported before LiteRegRouter.finish is called. On failure, the
     * exception is mapped to an error code and posted on errorCodeEvent.
     */
    private val registerLiteInteraction = registerInteraction(
        LiteLoginInteraction(
            domikLoginHelper,
            { track, result ->
                statefulReporter.reportScreenSuccess(PhoneConfirmationEvent.regSuccess)
                liteRegRouter.finish(track, result)
            },
            { _, exception -> errorCodeEvent.postValue(errors.exceptionToErrorCode(exception)) }
        )
    )

    override fun onPhoneConfirmed(track: LiteTrack) {
        statefulReporter.reportScreenSuccess(PhoneConfirmationEvent.phoneConfirmed)
        liteRegRouter.route(track, registerLiteInteraction)
    }

    fun skip(track: LiteTrack) {
        registerLiteInteraction.loginWithTrack(track)
    }
}
