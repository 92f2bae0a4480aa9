/*
 * Sets up the login-suggestion request for the social registration username screen and registers
 * it with the base view model, sharing its errors field. On success it reports the login screen as
 * done. It then posts the screen chosen for the returned track to the router view model's fragment
 * event.
 */
package com.yandex.passport.internal.ui.domik.social.username

import com.yandex.passport.internal.analytics.DomikLoginScreenSuccess
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.interaction.ProfileRequestInteraction
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter

internal class SocialUsernameInputViewModel(
    loginSuggestionsRequest: LoginSuggestionsRequest,
    clientChooser: ClientChooser,
    socialRegRouter: SocialRegRouter,
    statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {

    val loginSuggestionInteraction = registerInteraction(
        ProfileRequestInteraction(
            errors,
            { track ->
                statefulReporter.reportScreenSuccess(DomikLoginScreenSuccess.login)
                // postValue can be called from any thread, unlike assigning value directly;
                // chooseScreen picks the next screen from the track returned by the interaction.
                socialRegRouter.viewModel.showFragmentEvent.postValue(
                    socialRegRouter.chooseScreen(track)
                )
            },
            loginSuggestionsRequest
        )
    )
}
