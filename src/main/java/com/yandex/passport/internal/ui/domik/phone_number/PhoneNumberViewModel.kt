/*
 * Drives the phone-number step of registration in one of two ways. It either diverts to lite
 * registration, or it runs the registration start use case off the main thread and maps the
 * outcome to the next screen. The use case answers through a single callback object, which logs a
 * screen event for each outcome and asks the registration router for username input, a call
 * confirmation or an SMS screen. Progress and errors are forwarded to the base view model so the
 * screen handles them like any other request.
 */
package com.yandex.passport.internal.ui.domik.phone_number

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.PhoneScreenEvent
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BackStackItem
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountFragment
import com.yandex.passport.internal.ui.domik.ExternalOrLiteFragmentCallable
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.usecase.StartRegistrationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PhoneNumberViewModel(
    private val regRouter: DomikRouter2,
    private val statefullReporter: DomikStatefulReporter,
    private val startRegistrationUseCase: StartRegistrationUseCase
) : BaseDomikViewModel() {

    /**
     * Carries the properties and mailing status from the registration track into a newly created
     * AuthTrack, so the lite-registration screen keeps the user's earlier mailing choice. The
     * screen change is posted as a back-stack item after the event is reported.
     */
    fun startLiteRegistrationFragment(regTrack: RegTrack) {
        statefullReporter.reportScreenSuccess(PhoneScreenEvent.liteReg)
        val showFragmentEvent = regRouter.viewModel.showFragmentEvent
        val authTrack = AuthTrack.create(regTrack.properties, null)
            .withType(2)
            .withUnsubscribeMailingStatus(regTrack.unsubscribeMailingStatus)
        val externalFragmentCallable = ExternalOrLiteFragmentCallable(
            authTrack, 1
        )
        showFragmentEvent.postValue(
            BackStackItem(
                externalFragmentCallable, LiteRegistrationAccountFragment.FRAGMENT_TAG, true
            )
        )
    }

    fun startRegistration(regTrack: RegTrack, phone: String) {
        // Runs in viewModelScope on the IO dispatcher, so the work is cancelled when the view
        // model is cleared and stays off the main thread. Results come back only through
        // startRegistrationCallback.
        viewModelScope.launch(Dispatchers.IO) {
            startRegistrationUseCase.run(
                StartRegistrationUseCase.StartRegistrationParams(regTrack, phone, startRegistrationCallback)
            )
        }
    }

    /**
     * Initialized as a property during construction, so it is ready before any startRegistration
     * call even though it is declared below it. Each outcome is reported first and only then
     * routed.
     */
    private val startRegistrationCallback = object : StartRegistrationUseCase.StartRegistrationCallback {
        override fun onPhoneConfirmed(track: RegTrack) {
            statefullReporter.reportScreenSuccess(PhoneScreenEvent.phoneConfirmed)
            regRouter.showUsernameInput(track, true)
        }

        override fun onCallRequested(track: RegTrack, result: PhoneConfirmationResult) {
            statefullReporter.reportScreenSuccess(PhoneScreenEvent.callRequested)

            regRouter.showCallConfirm(track, result)
        }

        override fun onSmsSent(track: RegTrack, result: PhoneConfirmationResult) {
            statefullReporter.reportScreenSuccess(PhoneScreenEvent.smsSent)

            regRouter.showSms(track, result, true)
        }

        override fun onProgress(isLoading: Boolean) {
            // The qualified receiver is needed here. Inside the object, a bare onProgress would
            // resolve to this override itself and recurse.
            this@PhoneNumberViewModel.onProgress(isLoading)
        }

        override fun onError(error: EventError) {
            // The same qualified call hands errors to the base view model instead of recursing
            // into this override.
            this@PhoneNumberViewModel.onError(error)
        }

    }

}
