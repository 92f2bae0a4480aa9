/*
 * Holds the state of a social sign-in flow and passes each step to the UI as live data: the
 * signed-in account, cancellation, error codes and activities to launch. Subclasses drive the flow
 * by calling the open on* methods and postMasterAccount, and each open method requires overrides
 * to call super. The init block runs onFirstAttach only when the model is created without saved
 * state. All values are posted with postValue, so they can be sent from any thread.
 */
package com.yandex.passport.internal.ui.social.authenticators

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.SocialAnalytics
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.DomikErrors
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData
import com.yandex.passport.internal.ui.util.SingleLiveEvent

/**
 * Base class for social auth flows: exposes the authorized account, cancellation,
 * errors and activity requests as live data.
 */

abstract class SocialViewModel(
        @JvmField val loginProperties: LoginProperties,
        @JvmField val configuration: SocialConfiguration,
        @JvmField val socialReporter: SocialAnalytics,
        savedInstanceState: Bundle?,
        val isRelogin: Boolean
) : BaseDomikViewModel() {
    private val errors = DomikErrors()

    val cancelResultData = NotNullMutableLiveData<Boolean>()
    internal val masterAccountData = NotNullMutableLiveData<MasterAccount>()
    /**
     * Exposes the same LiveData typed as Any, hiding its MasterAccount type from callers.
     */
    val masterAccountDataCompat: Any
        get() = masterAccountData
    val showActivityData = SingleLiveEvent<IntentCreator>()
    val useNativeData = SingleLiveEvent<Boolean>()

    @CallSuper
    open fun onFirstAttach() {
        // Empty by default
    }

    @CallSuper
    open fun onFailed(throwable: Throwable) {
        // The error is mapped to a code by the base class's errors before it is posted.
        errorCodeEvent.postValue(super.getErrors().getErrorCode(throwable))
    }

    @CallSuper
    open fun onCancel() {
        // With postValue, if several values are posted before the main thread runs, observers see
        // only the last one.
        cancelResultData.postValue(true)
    }

    @CallSuper
    open fun onShowActivity(showActivityInfo: IntentCreator) {
        showActivityData.postValue(showActivityInfo)
    }

    @CallSuper
    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        //empty by default
    }

    /**
     * Accepts Any but casts to MasterAccount, so any other type throws ClassCastException here.
     */
    fun postMasterAccount(account: Any) {
        masterAccountData.postValue(account as MasterAccount)
    }


    init {
        // Kotlin runs initializers in declaration order, so the fields above already exist when
        // onFirstAttach runs.
        if (savedInstanceState == null) {
            onFirstAttach()
        }
    }

    companion object {
        /**
         * Distinct request codes for the activities this flow launches, letting onActivityResult
         * tell which request returned.
         */
        const val REQUEST_WEB_VIEW = 100
        const val REQUEST_BROWSER = 101
        const val REQUEST_NATIVE_AUTH_BY_TASK_ID = 102
        const val REQUEST_NATIVE_AUTH_BY_PASSWORD = 103
        const val REQUEST_SHOW_WEB_VIEW = 104
        const val REQUEST_NATIVE_BINDING = 105
        const val REQUEST_BINDING_SHOW_WEB_VIEW = 106
        const val REQUEST_BINDING_BROWSER = 107
    }

}
