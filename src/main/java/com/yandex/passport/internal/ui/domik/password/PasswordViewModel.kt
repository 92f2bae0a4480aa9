/*
 * Specializes the identifier view model for the password screen by overriding two of its hooks. A
 * captcha demand is recorded with the stateful reporter and turned into a navigation event that
 * pushes the captcha screen, while a password error is only published to observers, with no
 * navigation. Every constructor dependency goes straight to IdentifierViewModel, which owns the
 * reporter, routers and error event that both overrides use.
 */
package com.yandex.passport.internal.ui.domik.password

import com.yandex.passport.internal.analytics.AuthResultType
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.requester.CaptchaRequest
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BackStackItem
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator as DomikRouter3
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.common.analytics.AnalyticsHelper

internal class PasswordViewModel(
    domikLoginHelper: DomikLoginHelper,
    eventReporter: EventReporter2,
    clientChooser: ClientChooser,
    flagRepository: FlagRepository,
    contextUtils: LocaleProvider,
    analyticsHelper: AnalyticsHelper,
    properties: PassportProperties,
    statefulReporter: DomikStatefulReporter,
    domikRouter: DomikRouter,
    regRouter: DomikRouter2,
    authRouter: DomikRouter3,
    authByCookieUseCase: AuthByCookieUseCase,
    requestSmsAuthUseCase: RequestSmsUseCase<AuthTrack>,
    requestSmsRegUseCase: RequestSmsUseCase<RegTrack>,
    startAuthorizationUseCase: StartAuthorizationUseCase,
) : IdentifierViewModel(domikLoginHelper, eventReporter, clientChooser, flagRepository, contextUtils, analyticsHelper,
    properties, statefulReporter, domikRouter, regRouter, authRouter, authByCookieUseCase, requestSmsAuthUseCase,
    requestSmsRegUseCase, startAuthorizationUseCase
) {

    /**
     * Reports captchaRequired as the screen result before navigating. It then posts a back-stack
     * entry whose callable builds the captcha screen from this track and URL, tagged with the
     * captcha fragment's tag.
     */
    override fun onCaptchaRequired(authTrack: AuthTrack, captchaUrl: String, isCaptchaRequired: Boolean) {
        statefulReporter.reportScreenSuccess(AuthResultType.captchaRequired)
        authRouter.viewModel.showFragmentEvent.postValue(
            BackStackItem(
                CaptchaRequest(authTrack, captchaUrl, 2) as java.util.concurrent.Callable<androidx.fragment.app.Fragment>,
                CaptchaFragment.FRAGMENT_TAG,
                true,
                BackStackItem.Transition2.NONE
            )
        )
    }

    /**
     * Posts errorCode without any navigation, so whatever observes errorCodeEvent decides how to
     * show it and the current screen stays in place.
     */
    override fun showPasswordWithError(authTrack: AuthTrack, errorCode: EventError) {
        errorCodeEvent.postValue(errorCode)
    }

}
