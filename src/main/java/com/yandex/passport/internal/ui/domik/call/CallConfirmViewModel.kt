/*
 * Drives the call-confirmation step of registration and moves the user on from it. verifyCode
 * sends the entered code through the SMS-verification interaction, and on success
 * processSuccessSms either registers a phonish account or opens username input. useSmsForConfirm
 * restarts registration with SMS confirmation on the IO dispatcher, and the start-registration
 * callback reports each reached screen before routing. Both interactions are registered with the
 * base view model and share its errors channel.
 */
package com.yandex.passport.internal.ui.domik.call

import androidx.lifecycle.viewModelScope
import com.yandex.passport.api.LoginType
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.ScreenSuccess
import com.yandex.passport.internal.entities.ConfirmationMethod
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.RegTrackSubmitInteraction
import com.yandex.passport.internal.interaction.SmsCodeVerificationInteraction
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.RegRouter
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.StartRegistrationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel возвращающий пользователя из экрана подтверждения звонком
 */
internal class CallConfirmViewModel(
    domikLoginHelper: DomikLoginHelper,
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    domikRouter: DomikRouter,
    private val regRouter: RegRouter,
    private val statefulReporter: DomikStatefulReporter,
    private val startRegistrationUseCase: StartRegistrationUseCase
) : BaseDomikViewModel() {
    /**
     * Nothing posts here: a confirmation request from registration start goes to the router; a
     * SingleLiveEvent delivers each posted result once, so it is not replayed on resubscription.
     */
    private val confirmationRequestedResultEvent = SingleLiveEvent<PhoneConfirmationResult>()

    /**
     * Runs once a phonish account has been created: it reports the phonish-auth screen first, then
     * hands the track and result to the domik router, which leaves this flow.
     */
    private val registerPhonishInteraction = registerInteraction(
        RegTrackSubmitInteraction(
            domikLoginHelper,
            errors,
            { currentTrack: RegTrack, result: DomikResult ->
                statefulReporter.reportScreenSuccess(ScreenSuccess.successPhonishAuth)
                domikRouter.postRegistrationResult(currentTrack, result)
            }
        )
    )
    /**
     * One instance is reused by every useSmsForConfirm call. Progress and errors are passed to the
     * base view model, so they show up the same way as those from the registered interactions.
     */
    private val startRegistrationCallback = object : StartRegistrationUseCase.StartRegistrationCallback {
        override fun onUsernameRequired(regTrack: RegTrack) {
            statefulReporter.reportScreenSuccess(ScreenSuccess.username)
            // Passes true here, while processSuccessSms passes false for the same screen.
            regRouter.showUsernameInput(regTrack, true)
        }

        override fun onSmsSent(regTrack: RegTrack, estimation: PhoneConfirmationResult) {
            statefulReporter.reportScreenSuccess(ScreenSuccess.smsSent)
            regRouter.showSms(regTrack, estimation, true)
        }

        override fun onProgress(progress: Boolean) {
            this@CallConfirmViewModel.onProgress(progress)
        }

        override fun onError(error: EventError) {
            this@CallConfirmViewModel.onError(error)
        }

        override fun onConfirmationRequested(
            regTrack: RegTrack,
            phoneConfirmationResult: PhoneConfirmationResult
        ) {
            // The router posts the screen, as this callback can run on the IO dispatcher used by
            // useSmsForConfirm, where setValue is not allowed.
            regRouter.showCallConfirm(regTrack, phoneConfirmationResult)
        }
    }
    /**
     * Successful verification hands the same RegTrack to processSuccessSms. Failures go to the
     * shared errors channel.
     */
    private val verifySmsInteraction = registerInteraction(
        SmsCodeVerificationInteraction<RegTrack>(
            smsCodeVerificationRequest,
            errors,
            this::processSuccessSms
        )
    )

    private fun processSuccessSms(regTrack: RegTrack) {
        // Either condition is enough. For example, a track that is not a phonish registration but
        // whose filter contains PHONISH still takes the phonish path.
        if (regTrack.isPhonishRegistration() || regTrack.properties.filter.containsLoginType(LoginType.PHONISH)) {
            registerPhonishInteraction.submitRegTrack(regTrack)
        } else {
            //successfully registered user without username
            statefulReporter.reportScreenSuccess(ScreenSuccess.username)
            regRouter.showUsernameInput(regTrack, false)
        }
    }

    /**
     * Switches the track to BY_SMS and passes the track's country code as the confirmation-method
     * arguments. A result can route to the SMS screen or back to call confirmation.
     */
    fun useSmsForConfirm(regTrack: RegTrack) {
        // The use case runs on Dispatchers.IO, so the callback methods may also run off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val params = StartRegistrationUseCase.Params(
                regTrack = regTrack.withConfirmationMethod(ConfirmationMethod.BY_SMS),
                confirmationMethodArguments = regTrack.countryCode,
                callback = startRegistrationCallback
            )
            startRegistrationUseCase.execute(params)
        }
    }

    fun verifyCode(regTrack: RegTrack, code: String) {
        // Passes false as the third argument, and the outcome arrives asynchronously through
        // processSuccessSms or the errors channel.
        verifySmsInteraction.submitCode(regTrack, code, false)
    }
}
