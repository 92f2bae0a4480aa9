/*
 * Retries an automatic login with stored credentials and reports the outcome through LiveData.
 * retry shows progress and authenticates in viewModelScope. It then posts either the account uid
 * on successEvent or a temporary-error flag on isErrorTemporaryData, and clears progress in both
 * cases.
 */
package com.yandex.passport.internal.ui.autologin

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONException

internal class AutoLoginRetryViewModel(
    private val loginController: LoginController,
    private val userCredentials: UserCredentials,
    isErrorTemporary: Boolean,
    private val eventReporter: EventReporter2
) : BaseViewModel() {
    val isErrorTemporaryData = MutableLiveData(isErrorTemporary)
    val successEvent = SingleLiveEvent<Uid>()

    fun retry() {
        // Set directly, so retry must be called on the main thread; the later updates come from
        // the coroutine and use postValue.
        showProgressData.value = true
        viewModelScope.launch {
            val result = loginController.authenticate(userCredentials, AnalyticsFromValue.AUTO_LOGIN_RETRY)
            result
                .onSuccess {
                    successEvent.postValue(it.uid)
                }
                .onFailure { ex ->
                    ex.message?.let {
                        val params: MutableMap<String, String> = ArrayMap()
                        params["error"] = it
                        // Only failures that carry a message are reported to analytics, with that
                        // message under the error key.
                        eventReporter.analyticsTrackerWrapper.trackEvent(AnalyticsEvent.AuthEvent.AutologinEvent.retryError, params)
                    }
                    // Network and parse failures count as temporary: an IOException or
                    // JSONException posts true, and any other exception posts false.
                    isErrorTemporaryData.postValue(ex is JSONException || ex is IOException)
                }
            showProgressData.postValue(false)
        }
    }
}
