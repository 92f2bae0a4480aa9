/*
 * Handles the SMS actions of the bind-phone flow, which are resending the code and confirming it.
 * Each action posts progress, then runs on Dispatchers.Default, so every state change goes out
 * through postValue. A resend posts the helper's result to the result event. A confirmation
 * reports success and hands the track to the router to finish. Any Throwable is logged when
 * logging is enabled and mapped into errorCodeEvent, and progress is cleared after either outcome.
 */
package com.yandex.passport.internal.ui.bind_phone.sms

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.BindPhoneResultEvent
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogLevel2
import logging.Logger

internal class BindPhoneSmsViewModel(
    private val bindPhoneHelper: BindPhoneHelper,
    private val domikRouter: DomikRouter,
    private val statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel(), BaseSmsFragment.SmsActions<BindPhoneTrack> {
    /**
     * Fires once per resend with the helper's confirmation result, for the SMS fragment to
     * consume.
     */
    override val smsCodeSendingResultEvent = SingleLiveEvent<PhoneConfirmationResult>()

    /**
     * A null track throws inside the try, so it surfaces as a logged error code and not as a
     * crash.
     */
    override fun resendSms(track: BindPhoneTrack?) {
        showProgressData.postValue(true)
        viewModelScope.launch(Dispatchers.Default) {
            try {
                smsCodeSendingResultEvent.postValue(bindPhoneHelper.resendSms(track!!))
            } catch (t: Throwable) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel2.ERROR, "Resend sms error:", "", t)
                }
                errorCodeEvent.postValue(errors.fromException(t))
            }
            showProgressData.postValue(false)
        }
    }

    /**
     * Catching Throwable means a failure in the router's finish step is also reported as an error
     * code after success was already recorded.
     */
    override fun verifySms(track: BindPhoneTrack?, code: String) {
        showProgressData.postValue(true)
        viewModelScope.launch(Dispatchers.Default) {
            try {
                bindPhoneHelper.confirmBinding(track!!, code)
                statefulReporter.reportScreenSuccess(BindPhoneResultEvent.successBind)
                domikRouter.finishBindPhone(track)

            } catch (t: Throwable) {
                errorCodeEvent.postValue(errors.fromException(t))
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel2.ERROR, "Verify sms error:", "", t)
                }
            }
            // Reached after both branches, so progress is turned off whether verification
            // succeeded or failed.
            showProgressData.postValue(false)
        }
    }
}
