package com.yandex.passport.internal.ui.tv

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.EventReporter2 as EventReporter
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import kotlinx.coroutines.launch

/**
 * Backs the sign-in page shown in a web view (the TV flow): once the page has signed the person
 * in, its cookie is exchanged for the account.
 */
internal class AuthInWebViewViewModel(
    private val authByCookieUseCase: AuthByCookieUseCase,
    private val eventReporter: EventReporter,
) : BaseViewModel() {
    /**
     * This maps exceptions to the error codes the screen and the report use.
     */
    private val errors = DomikUi()

    /** The signed-in account, delivered once. */
    val authResult = SingleLiveEvent<MasterAccount>()

    fun authorizeByCookie(cookie: Cookie) {
        // Progress is posted before the coroutine starts, so the page hides at once.
        showProgressData.postValue(true)
        viewModelScope.launch {
            val params = AuthByCookieUseCase.Params(
                cookie = cookie,
                analyticsFromValue = AnalyticsFromValue.AUTHORIZE_BY_COOKIE,
                trackId = null,
            )
            val result = authByCookieUseCase(params)
            // On success progress stays on: the screen closes with the account.
            result.getOrNull()?.let { authResult.postValue(it) }
            // Result holds either a value or an exception, so exactly one of these two branches
            // runs.
            result.exceptionOrNull()?.let {
                // Progress is turned off before the error is posted, so the web view shows again
                // behind the dialog.
                showProgressData.postValue(false)
                val errorCode = errors.exceptionToErrorCode(it)
                errorCodeEvent.postValue(errorCode)
                eventReporter.reportError(errorCode)
            }
        }
    }
}
