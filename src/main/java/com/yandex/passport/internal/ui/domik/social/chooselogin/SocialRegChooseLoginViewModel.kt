/*
 * Backs the choose-login screen of social registration with two registered interactions. Login
 * validation is exposed to the base fragment through LoginValidationHost. Social registration is
 * scheduled by the fragment once a login, and possibly a password, is known. Registration outcomes
 * arrive at a private callback. On success it reports regSuccess and finishes through DomikRouter.
 * On failure it turns the exception into an error code on this view model.
 */
package com.yandex.passport.internal.ui.domik.social.chooselogin

import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.FilterMethod
import com.yandex.passport.internal.interaction.LoginValidationInteraction
import com.yandex.passport.internal.interaction.SocialRegistrationInteraction
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.chooselogin.BaseChooseLoginFragment
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase

internal class SocialRegChooseLoginViewModel(
    loginController: LoginController,
    clientChooser: ClientChooser,
    domikRouter: DomikRouter,
    statefulReporter: DomikStatefulReporter,
    suggestedLanguageUseCase: SuggestedLanguageUseCase,
    loginValidationRequest: LoginValidationRequest
) : BaseDomikViewModel(), BaseChooseLoginFragment.LoginValidationHost {

    /**
     * Property initializers run in declaration order, so this callback must be declared before
     * socialRegistrationFinishInteraction, which receives it. Moving it below would hand the
     * interaction a null callback.
     */
    private val registerPortalCallback = SocialRegChooseLoginPortalCallback(statefulReporter, domikRouter, this)

    val socialRegistrationFinishInteraction = registerInteraction(
        SocialRegistrationInteraction(
            loginController,
            clientChooser,
            registerPortalCallback,
            suggestedLanguageUseCase
        )
    )

    /**
     * This override satisfies LoginValidationHost, which lets the base fragment reach the
     * validation interaction without knowing this class.
     */
    override val loginValidationInteraction = registerInteraction(
        LoginValidationInteraction(loginValidationRequest)
    )

    /**
     * Holds the view model itself so that failures can be posted to its error event.
     */
    private class SocialRegChooseLoginPortalCallback(
        private val reporter: DomikStatefulReporter,
        private val domikRouter: DomikRouter,
        private val model: SocialRegChooseLoginViewModel
    ) : SocialRegistrationInteraction.RegistrationCallback {
        override fun onRegistered(track: SocialRegistrationTrack, result: DomikResult) {
            reporter.reportScreenSuccess(FilterMethod.regSuccess)
            domikRouter.finishWithSmartlock(result, track, true)
        }

        // Errors are not routed anywhere: the exception is mapped to an error code by the view
        // model's errors helper and posted for the screen to observe.
        override fun onError(e: Exception) {
            model.errorCodeEvent.postValue(model.errors.exceptionToErrorCode(e))
        }
    }
}
