/*
 * Both ways out of the SMS screen end in the abstract onPhoneConfirmed. A typed code goes through
 * a registered verification interaction, whose success callback calls it. A resend runs the SMS
 * use case in viewModelScope, whose own confirmation callback calls it too. Resend results are
 * posted to smsCodeSendingResultEvent, errors to the shared errorCodeEvent, and progress to
 * onProgress. Both entry points require a non-null track.
 */
package com.yandex.passport.internal.ui.domik.common

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.interaction.SmsCodeVerificationInteraction
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import kotlinx.coroutines.launch

/**
 * View model of an SMS code screen: checks the entered code and sends a new one. What follows a
 * confirmed phone is up to the screen ([onPhoneConfirmed]).
 */
internal abstract class BaseSmsViewModel<T : BaseTrack>(
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    private val requestSmsUseCase: RequestSmsUseCase<T>
) : BaseDomikViewModel(), BaseSmsFragment.SmsActions<T> {

    /**
     * Exposed to the screen through SmsActions. It is filled with postValue from the resend
     * callback, which runs inside the coroutine.
     */
    override val smsCodeSendingResultEvent = SingleLiveEvent<PhoneConfirmationResult>()

    /**
     * The interaction is registered with the base view model and given its shared errors mapper. A
     * successful code check calls the lambda with the confirmed track.
     */
    private val smsCodeVerificationInteraction = registerInteraction(
        SmsCodeVerificationInteraction<T>(smsCodeVerificationRequest, errors) { track ->
            onPhoneConfirmed(track)
            // The lambda returns Unit explicitly, because that is the callback's return type.
            kotlin.Unit
        }
    )

    /**
     * Each subclass decides what a confirmed phone leads to; both the code check and the resend
     * can reach it.
     */
    abstract fun onPhoneConfirmed(track: T)

    override fun verifySms(track: T?, code: String) {
        // track!! throws NullPointerException when no track is passed, before any request is made.
        smsCodeVerificationInteraction.submitCode(track!!, code, false)
    }

    override fun resendSms(track: T?) {
        // The track is unwrapped before the launch, so a missing track fails at the call and not
        // inside the coroutine.
        val currentTrack = track!!
        viewModelScope.launch {
            // Each callback routes one outcome: the send result to the event, a confirmation to
            // onPhoneConfirmed, a failure to errorCodeEvent, and progress to onProgress. No
            // country is given.
            requestSmsUseCase.request(
                RequestSmsUseCase.Params(
                    track = currentTrack,
                    country = null,
                    onSmsRequested = { _, result -> smsCodeSendingResultEvent.postValue(result) },
                    onPhoneConfirmed = { confirmedTrack -> onPhoneConfirmed(confirmedTrack) },
                    onError = { error -> errorCodeEvent.postValue(error) },
                    onProgress = { progress -> onProgress(progress) }
                )
            )
        }
    }
}
