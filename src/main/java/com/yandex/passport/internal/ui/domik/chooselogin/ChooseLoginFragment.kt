/*
 * Hosts the login-choice step of registration: it gets its view model from domikComponent and
 * reports itself as the CHOOSE_LOGIN screen. On submit it hands the view model the current track
 * with the chosen login attached. newInstance builds the fragment around a RegTrack through
 * baseNewInstance, and FRAGMENT_TAG comes from the class's canonical name.
 */
package com.yandex.passport.internal.ui.domik.chooselogin

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.RegTrack

/**
 * Registration screen where the user chooses a login.
 */
internal class ChooseLoginFragment : BaseChooseLoginFragment<ChooseLoginViewModel, RegTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): ChooseLoginViewModel {
        return domikComponent.newChooseLoginViewModel()
    }

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.CHOOSE_LOGIN

    override fun onNext(login: String) {
        viewModel.onLoginChosen(currentTrack.withLogin(login))
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = ChooseLoginFragment::class.java.canonicalName!!

        @JvmStatic
        fun newInstance(track: RegTrack): ChooseLoginFragment = baseNewInstance(track) { ChooseLoginFragment() }
    }
}
