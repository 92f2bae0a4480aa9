/*
 * Drives the choose-password step of social registration, which the choose-login screen opens when
 * the track has no password. The base fragment collects the password. This subclass then schedules
 * the final registration through its view model, using the login already stored in the track.
 */
package com.yandex.passport.internal.ui.domik.social.choosepassword

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.choosepassword.BaseChoosePasswordFragment
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack

internal class SocialRegChoosePasswordFragment :
    BaseChoosePasswordFragment<SocialRegChoosePasswordViewModel, SocialRegistrationTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): SocialRegChoosePasswordViewModel {
        return domikComponent.newSocialRegChoosePasswordViewModel()
    }

    override fun getScreenId(): DomikStatefulReporter.Screen {
        return DomikStatefulReporter.Screen.SOCIAL_REG_CHOOSE_PASSWORD
    }

    /**
     * requireLogin relies on the choose-login screen having set the login with withLogin before it
     * navigated here.
     */
    override fun completeRegistration(password: String) {
        viewModel.socialRegistrationFinishInteraction.scheduleRegistration(currentTrack, currentTrack.requireLogin(), password)
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = SocialRegChoosePasswordFragment::class.java.canonicalName!!

        /**
         * The cast narrows the base factory's result to this fragment type.
         */
        @JvmStatic
        fun newInstance(track: SocialRegistrationTrack): SocialRegChoosePasswordFragment =
            baseNewInstance(track) { SocialRegChoosePasswordFragment() } as SocialRegChoosePasswordFragment
    }
}
