/*
 * Drives the step of social registration where the user picks a login. The base fragment supplies
 * the screen and login validation, and this subclass supplies its view model, its analytics screen
 * id and what happens once a login is accepted. When the track has no password yet, the flow
 * reports success and moves on to the choose-password screen, carrying the login in the track.
 * When a password is already known, registration is scheduled at once through the view model's
 * interaction, whose callback finishes the flow or reports an error.
 */
package com.yandex.passport.internal.ui.domik.social.chooselogin

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.FilterMethod
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.chooselogin.BaseChooseLoginFragment
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack

internal class SocialRegChooseLoginFragment :
    BaseChooseLoginFragment<SocialRegChooseLoginViewModel, SocialRegistrationTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): SocialRegChooseLoginViewModel {
        return domikComponent.newSocialRegChooseLoginViewModel()
    }

    override fun getScreenId(): DomikStatefulReporter.Screen {
        return DomikStatefulReporter.Screen.SOCIAL_REG_CHOOSE_LOGIN
    }

    /**
     * Both branches store the login in the track with withLogin, so the next screen or the
     * registration call gets it; in the else branch requirePassword cannot fail, because the null
     * case was handled above.
     */
    override fun onNext(login: String) {
        // Without a known password the user has to choose one first
        if (currentTrack.password == null) {
            statefulReporter.reportScreenSuccess(FilterMethod.password)
            domikComponent.socialRegRouter.showChoosePassword(currentTrack.withLogin(login))
        } else {
            viewModel.socialRegistrationFinishInteraction.scheduleRegistration(
                currentTrack.withLogin(login),
                login,
                currentTrack.requirePassword()
            )
        }
    }

    companion object {
        /**
         * The tag comes from the class's canonical name, which exists for this named top-level
         * class.
         */
        @JvmField
        val FRAGMENT_TAG: String = SocialRegChooseLoginFragment::class.java.canonicalName!!

        /**
         * The cast narrows the base factory's result back to this fragment type.
         */
        @JvmStatic
        fun newInstance(track: SocialRegistrationTrack): SocialRegChooseLoginFragment =
            baseNewInstance(track) { SocialRegChooseLoginFragment() } as SocialRegChooseLoginFragment
    }
}
