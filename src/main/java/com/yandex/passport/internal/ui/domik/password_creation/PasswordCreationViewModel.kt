/*
 * The view model holds two interactions, each registered with the base view model. One checks a
 * typed login against the backend through the login validation request; it is exposed via the
 * LoginValidationProvider interface so the password-creation fragment can reach it. The other is
 * built on the login helper and the base view model's error mapper. Its success callback first
 * reports the registration success and then hands the track and result to the router.
 */
package com.yandex.passport.internal.ui.domik.password_creation

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.RegistrationSuccessEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LoginValidationInteraction
import com.yandex.passport.internal.interaction.RegTrackNotifyInteraction
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment

/**
 * Last step of a registration: the login is checked as it is typed, and the account is
 * registered with the login and password; the flow then ends signed in to it.
 */
internal class PasswordCreationViewModel(
    domikLoginHelper: DomikLoginHelper,
    clientChooser: ClientChooser,
    private val domikRouter: DomikRouter,
    private val statefulReporter: DomikStatefulReporter,
    loginValidationRequest: LoginValidationRequest
) : BaseDomikViewModel(), BasePasswordCreationFragment.LoginValidationProvider {

    /**
     * Overrides the provider's property, so the fragment can use it through the interface without
     * knowing this class.
     */
    override val loginValidationInteraction: LoginValidationInteraction =
        registerInteraction(LoginValidationInteraction(loginValidationRequest))

    /**
     * Failures are mapped by the base view model's errors. On success the lambda receives the
     * track and the interaction's result.
     */
    val registerPortalInteraction: RegTrackNotifyInteraction = registerInteraction(
        RegTrackNotifyInteraction(domikLoginHelper, errors) { track, result ->
            statefulReporter.reportScreenSuccess(RegistrationSuccessEvent.regSuccess)
            // Order matters here: the success event is reported first, and only then does the
            // router end the registration with this track and result.
            domikRouter.finishRegistration(track, result)
        }
    )
}
