/*
 * authorizeByCookie shows progress, then runs AuthByCookieUseCase on the IO dispatcher with the
 * cookie and the track's id. On success, it reports the external-action sign-in and finishes the
 * flow through DomikRouter with a result for the signed-in account. On failure, it reports the
 * failure, hides progress, maps the throwable to an EventError through errors, reports that error,
 * and posts it for the screen.
 */
package com.yandex.passport.internal.ui.domik.extaction

import androidx.lifecycle.viewModelScope
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import kotlinx.coroutines.launch
import java.util.EnumSet

/**
 * The backend wants the user to do something on its web page before signing in; once the page
 * hands back a session cookie, the account is signed in with it.
 */
internal class ExternalActionViewModel(
    private val authByCookieUseCase: AuthByCookieUseCase,
    private val eventReporter: EventReporter2,
    private val domikRouter: DomikRouter,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {

    fun authorizeByCookie(track: AuthTrack, cookie: Cookie) {
        // postValue is used because this field is also written from the IO coroutine. Progress
        // stays shown on success, since the router finishes the flow.
        showProgressData.postValue(true)
        // The coroutine is tied to viewModelScope, so clearing the view model cancels a sign-in
        // still in progress.
        viewModelScope.launch(coroutineDispatchers.io) {
            authByCookieUseCase.execute(
                AuthByCookieUseCase.Params(cookie, AnalyticsFromValue.AUTHORIZE_BY_COOKIE, track.trackId)
            ).onSuccess { masterAccount: MasterAccount ->
                statefulReporter.reportSuccessfulExternalActionAuth(DomikStatefulReporter.Screen.EXTERNAL_ACTION)
                // EnumSet.noneOf gives an empty set, so no DomikFlag is set on this result.
                val result = DomikResultImpl(masterAccount, null, 3, null, null, EnumSet.noneOf(DomikFlag::class.java))
                domikRouter.finishDomikResult(result, track, false)
            }.onFailure { throwable ->
                statefulReporter.reportFailedExternalActionAuth(DomikStatefulReporter.Screen.EXTERNAL_ACTION, throwable)
                // Progress is hidden only on failure, so that the screen can show the error and
                // take another attempt.
                showProgressData.postValue(false)
                val eventError = errors.toEventError(throwable)
                // The same EventError goes both to analytics and to the screen's error event.
                eventReporter.reportError(eventError)
                errorCodeEvent.postValue(eventError)
            }
        }
    }
}
