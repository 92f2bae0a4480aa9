/*
 * Starts binding a phone number and, once the code is sent, opens the SMS step as a dialog.
 * startBinding turns on progress, then runs the helper call inside viewModelScope. On success it
 * reports the sms-sent screen event and posts a back-stack item to the router's shared common view
 * model. Any exception is mapped to an error code event instead, and progress is cleared after
 * either outcome.
 */
package com.yandex.passport.internal.ui.bind_phone.phone_number

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.BindPhoneScreenEvent
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.ui.base.BackStackItem
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack
import com.yandex.passport.internal.ui.bind_phone.sms.BindPhoneSmsFragment
import com.yandex.passport.internal.ui.domik.BindPhoneSmsOrIdentifierCallable
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import java.util.concurrent.Callable
import kotlinx.coroutines.launch

internal class BindPhoneNumberViewModel(
    private val bindPhoneHelper: BindPhoneHelper,
    private val domikRouter: DomikRouter,
    private val statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {

    fun startBinding(bindPhoneTrack: BindPhoneTrack, phoneNumber: String) {
        // Assigned directly instead of posted, so the call must come from the main thread.
        showProgressData.value = true
        viewModelScope.launch {
            try {
                // The helper returns a pair whose two parts are passed, together with 0, to the
                // callable that builds the SMS fragment.
                val trackAndResult = bindPhoneHelper.startBinding(bindPhoneTrack, phoneNumber)
                statefulReporter.reportScreenSuccess(BindPhoneScreenEvent.smsSent)
                domikRouter.commonViewModel.showFragmentEvent.postValue(
                    BackStackItem(
                        BindPhoneSmsOrIdentifierCallable(trackAndResult.first, trackAndResult.second, 0) as Callable<Fragment>,
                        BindPhoneSmsFragment.FRAGMENT_TAG,
                        true,
                        BackStackItem.Transition2.DIALOG
                    )
                )

            } catch (e: Exception) {
                // If the helper, the report or the post throws, no dialog is shown and only the
                // mapped error is posted.
                errorCodeEvent.postValue(errors.fromException(e))
            }
            // Runs after both the success and the catch branch, clearing the progress set at the
            // start.
            showProgressData.postValue(false)
        }
    }

}
