package com.yandex.passport.internal.ui.domik.smsauth

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikScreenSuccess
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.common.BaseSmsViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Signs in by SMS code: once the code has confirmed the phone on the backend's track, the account
 * of that track is issued and the sign-in finishes.
 */
internal class AuthBySmsViewModel(
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    private val domikLoginHelper: DomikLoginHelper,
    private val domikRouter: DomikRouter,
    private val statefulReporter: DomikStatefulReporter,
    requestSmsUseCase: RequestSmsUseCase<AuthTrack>
) : BaseSmsViewModel<AuthTrack>(smsCodeVerificationRequest, requestSmsUseCase) {

    override fun onPhoneConfirmed(track: AuthTrack) {
        statefulReporter.reportScreenSuccess(DomikScreenSuccess.phoneConfirmed)
        // Progress is shown before the launch and hidden in finally, on success and failure alike.
        onProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The confirmed track is exchanged for the account; blocking network call.
                val result = domikLoginHelper.loginByUseCase(track.environment, checkNotNull(track.trackId), null)
                domikRouter.finishAuth(track, result)
            } catch (e: Exception) {
                errorCodeEvent.postValue(errors.exceptionToErrorCode(e))
            } finally {
                // postValue, not setValue, because this runs on an IO thread.
                showProgressData.postValue(false)
            }
        }
    }
}
