/*
 * Starts a registration for the track's phone number on the IO dispatcher and turns the use case's
 * callbacks into navigation. Depending on how the number is being confirmed, the router opens
 * username input, call confirmation or the SMS screen, each after a success report for the phone
 * screen. Progress and errors from the use case go to this view model's own handlers.
 */
package com.yandex.passport.internal.ui.domik.accountnotfound

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.PhoneScreenEvent
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.usecase.StartRegistrationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * No account has the phone number the user entered: a registration with that number can start
 * right away, going on to the confirmation of the number like the phone screen does.
 */
internal class AccountNotFoundViewModel(
    private val statefulReporter: DomikStatefulReporter,
    private val regRouter: DomikRouter2,
    private val startRegistrationUseCase: StartRegistrationUseCase
) : BaseDomikViewModel() {

    fun startRegistration(regTrack: RegTrack) {
        val phone = regTrack.phoneNumber
        // Without a number there is nothing to register with, so the phone.empty error is raised
        // and no request starts.
        if (phone == null) {
            onError(EventError("phone.empty"))
            return
        }
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            startRegistrationUseCase.run(
                StartRegistrationUseCase.StartRegistrationParams(regTrack, phone, startRegistrationCallback)
            )
        }
    }

    /**
     * One shared callback instance. The router always receives the track the use case passes back,
     * not the one given to startRegistration.
     */
    private val startRegistrationCallback = object : StartRegistrationUseCase.StartRegistrationCallback {
        override fun onPhoneConfirmed(track: RegTrack) {
            statefulReporter.reportScreenSuccess(PhoneScreenEvent.phoneConfirmed)
            regRouter.showUsernameInput(track, true)
        }

        override fun onCallRequested(track: RegTrack, result: PhoneConfirmationResult) {
            statefulReporter.reportScreenSuccess(PhoneScreenEvent.callRequested)
            regRouter.showCallConfirm(track, result)
        }

        override fun onSmsSent(track: RegTrack, result: PhoneConfirmationResult) {
            statefulReporter.reportScreenSuccess(PhoneScreenEvent.smsSent)
            regRouter.showSms(track, result, true)
        }

        override fun onProgress(isLoading: Boolean) {
            // The qualified this calls the view model's onProgress; an unqualified call would
            // resolve to this callback method of the same name and recurse.
            this@AccountNotFoundViewModel.onProgress(isLoading)
        }

        override fun onError(error: EventError) {
            this@AccountNotFoundViewModel.onError(error)
        }
    }
}
