/*
 * Backs the choose-password screen of social registration and owns only the registration
 * interaction, with no login validation. The fragment schedules registration on it. The private
 * callback reports ClientInfo.regSuccess and finishes through the regTrackRouter of
 * SocialRegRouter on success. On failure it posts an error code to this view model.
 */
package com.yandex.passport.internal.ui.domik.social.choosepassword

import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.analytics.ClientInfo
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.interaction.SocialRegistrationInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase

internal class SocialRegChoosePasswordViewModel(
    loginController: LoginController,
    clientChooser: ClientChooser,
    socialRegRouter: SocialRegRouter,
    statefulReporter: DomikStatefulReporter,
    suggestedLanguageUseCase: SuggestedLanguageUseCase
) : BaseDomikViewModel() {

    /**
     * Declared before socialRegistrationFinishInteraction because initializers run in order, and
     * the interaction is built with this callback.
     */
    private val registerPortalCallback = SocialRegChoosePasswordPortalCallback(statefulReporter, socialRegRouter, this)

    val socialRegistrationFinishInteraction = registerInteraction(
        SocialRegistrationInteraction(
            loginController,
            clientChooser,
            registerPortalCallback,
            suggestedLanguageUseCase
        )
    )

    private class SocialRegChoosePasswordPortalCallback(
        private val reporter: DomikStatefulReporter,
        private val socialRegRouter: SocialRegRouter,
        private val model: SocialRegChoosePasswordViewModel
    ) : SocialRegistrationInteraction.RegistrationCallback {
        // On success the result and the final track go to regTrackRouter, which finishes the flow.
        override fun onRegistered(track: SocialRegistrationTrack, result: DomikResult) {
            reporter.reportScreenSuccess(ClientInfo.regSuccess)
            socialRegRouter.regTrackRouter.finishWithSmartlock(result, track, true)
        }

        // The exception becomes an error code through the view model's errors helper and is posted
        // to errorCodeEvent for the screen to observe.
        override fun onError(e: Exception) {
            model.errorCodeEvent.postValue(model.errors.exceptionToErrorCode(e))
        }
    }
}
