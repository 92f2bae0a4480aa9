/*
 * Base of the SMS code entry screens whose view model also implements SmsActions. The code request
 * result arrives in the arguments and is replaced each time the view model reports a resent code's
 * result. From it the screen takes the code length and the time until which resending is denied.
 * The SMS retriever starts on first creation. While the fragment is started, a local broadcast
 * receiver fills in a code the retriever stored. The resend button follows the shared keyboard
 * visibility.
 */
package com.yandex.passport.internal.ui.domik.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yandex.passport.R
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.internal.ui.util.ResendCodeController
import com.yandex.passport.internal.widget.ConfirmationCodeInput

/**
 * Base of the screens where the user enters the code sent by SMS. The code is checked as soon as
 * all its digits are in (or on Next); a new code can be asked for once the backend allows it. A
 * code read by the SMS retriever is filled in by itself.
 */
abstract class BaseSmsFragment<V, T : BaseTrack> : BaseDomikFragment<V, T>()
        where V : BaseDomikViewModel, V : BaseSmsFragment.SmsActions<T> {

    /** What an SMS screen's view model does. */
    interface SmsActions<T> {
        /**
         * Emits the result of each resend. It is observed once per view to refresh the code length
         * and the resend timer.
         */
        val smsCodeSendingResultEvent: com.yandex.passport.internal.ui.util.SingleLiveEvent<PhoneConfirmationResult>

        fun resendSms(track: T?)

        fun verifySms(track: T?, code: String)
    }

    /**
     * Set in onViewCreated. The receiver that writes into it is registered only from onStart,
     * which comes later.
     */
    protected lateinit var confirmationCodeInput: ConfirmationCodeInput

    private lateinit var smsRetrieverHelper: SmsRetrieverHelper
    private var resendCodeController: ResendCodeController? = null
    /**
     * The latest code request result. When null, the code length and resend time fall back to
     * their defaults.
     */
    private var confirmationResult: PhoneConfirmationResult? = null

    /**
     * The intent itself is not read. The code comes from the helper's storage, and a broadcast
     * with no stored code is ignored.
     */
    private val smsCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val code = smsRetrieverHelper.preferenceStorage.smsCode ?: return
            statefulReporter.reportSmsRetrieverTriggered()
            confirmationCodeInput.setCode(code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        smsRetrieverHelper = getPassportProcessGlobalComponent().smsRetrieverHelper
        confirmationResult = requireArguments().getParcelable(KEY_PHONE_CONFIRMATION_RESULT)
        // Started only on first creation, so a fragment recreated from saved state does not start
        // the retriever again.
        if (savedInstanceState == null) {
            smsRetrieverHelper.startSmsRetriever()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(domikComponent.domikDesignProvider.registrationSmsLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmationCodeInput = view.findViewById(R.id.input_code)
        // A null length, from no result or another result type, keeps the input's current length.
        codeLength()?.let { confirmationCodeInput.setCodeLength(it) }
        confirmationCodeInput.addCodeListener { code, completed ->
            hideFieldError()
            if (completed) {
                viewModel.verifySms(currentTrack, code)
            }
        }
        // buttonNext can be null in a layout without a Next button; the ?. then skips wiring it.
        buttonNext?.setOnClickListener {
            statefulReporter.reportNextButtonPressed()
            viewModel.verifySms(currentTrack, confirmationCodeInput.code)
        }

        // Without a resend button no controller exists, and updateResendTimer returns early.
        view.findViewById<Button>(R.id.button_resend_sms)?.let { button ->
            resendCodeController = ResendCodeController(button) {
                statefulReporter.reportSendSmsAgainClicked()
                viewModel.resendSms(currentTrack)
            }
        }
        updateResendTimer()

        // The new result is also written back to the arguments, so a recreated fragment starts
        // from the latest request rather than the first.
        viewModel.smsCodeSendingResultEvent.observe(viewLifecycleOwner, NotNullableObserver { result ->
            confirmationResult = result
            requireArguments().putParcelable(KEY_PHONE_CONFIRMATION_RESULT, result)
            codeLength()?.let { confirmationCodeInput.setCodeLength(it) }
            updateResendTimer()
        })
        commonViewModel.keyboardVisibilityData.observe(viewLifecycleOwner) { visible ->
            onFlagChanged(this, visible)
        }

        postShowSoftKeyboard(confirmationCodeInput, textMessage)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so a retrieved code is filled in only while
        // the screen is started.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(smsCodeReceiver, IntentFilter(SmsRetrieverHelper.ACTION_SMS_CODE_RECEIVED))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(smsCodeReceiver)
        super.onStop()
    }

    /**
     * Only these three exact codes go under the field. Any other code, even one starting with
     * "code", goes to the base handling.
     */
    override fun isFieldErrorSupported(errorCode: String): Boolean =
        errorCode == "code.invalid" || errorCode == "code.empty" || errorCode == "confirmations_limit.exceeded"

    private fun codeLength(): Int? = when (val result = confirmationResult) {
        is PhoneConfirmationResult.CodePhoneConfirmationResult -> result.codeLength
        is PhoneConfirmationResult.BindPhoneConfirmationResult -> result.codeLength
        else -> null
    }

    private fun updateResendTimer() {
        val controller = resendCodeController ?: return
        // With no result or another result type this gives 0, which is always earlier than now, so
        // the timer stays inactive.
        val denyResendUntil = when (val result = confirmationResult) {
            is PhoneConfirmationResult.CodePhoneConfirmationResult -> result.denyResendUntil
            is PhoneConfirmationResult.BindPhoneConfirmationResult -> result.denyResendUntil
            else -> 0L
        }
        controller.endTimeMillis = denyResendUntil
        // Example: with now at 1 000 000 and denyResendUntil at 1 060 000, the controller is
        // active until that end time. A time already past leaves it inactive at once.
        controller.isActive = denyResendUntil > System.currentTimeMillis()
        controller.refresh()
    }

    companion object {
        const val KEY_PHONE_CONFIRMATION_RESULT = "phone_confirmation_result"

        /** The keyboard came up or went: the resend button is kept out of its way. */
        @JvmStatic
        fun onFlagChanged(fragment: BaseSmsFragment<*, *>, keyboardVisible: Boolean) {
            // view is null once the view is destroyed, and a layout may lack the button; in either
            // case the keyboard change does nothing.
            fragment.view?.findViewById<View>(R.id.button_resend_sms)?.visibility =
                if (keyboardVisible) View.GONE else View.VISIBLE
        }
    }
}
