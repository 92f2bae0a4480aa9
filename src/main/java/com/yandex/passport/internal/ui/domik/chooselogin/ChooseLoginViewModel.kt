/*
 * Backs the login-choice screen and gives the base fragment a login validation interaction through
 * LoginValidationHost. Once a login is chosen, it records the screen's success and posts an event
 * to the registration router's shared view model so that the password step is shown. Control runs
 * from the fragment's onNext to onLoginChosen and then to showFragmentEvent.
 */
package com.yandex.passport.internal.ui.domik.chooselogin

import com.yandex.passport.internal.analytics.DomikAnalyticsEvent
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.interaction.LoginValidationInteraction
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.base.BackStackItem
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.RegRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordFragment

internal class ChooseLoginViewModel(
    clientChooser: ClientChooser,
    loginValidationRequest: LoginValidationRequest,
    private val regRouter: RegRouter,
    private val statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel(), BaseChooseLoginFragment.LoginValidationHost {

    /**
     * The value returned by registerInteraction is the instance that the fragment uses to validate
     * logins.
     */
    override val loginValidationInteraction =
        registerInteraction(LoginValidationInteraction(loginValidationRequest))

    fun onLoginChosen(regTrack: RegTrack) {
        statefulReporter.reportScreenSuccess(DomikAnalyticsEvent.loginChosen)
        // postValue can be called from any thread. The lambda defers building
        // ChoosePasswordFragment until the item is consumed, and that fragment gets the track that
        // already carries the chosen login.
        regRouter.commonViewModel.showFragmentEvent.postValue(
            BackStackItem(
                { ChoosePasswordFragment.newInstance(regTrack) },
                ChoosePasswordFragment.FRAGMENT_TAG, true
            )
        )
    }
}
