/*
 * Pairs each social button of the identifier view with its provider and wires the clicks. A
 * provider button hands the listener a SocialConfiguration built from that provider and the login
 * hint. The phone button passes its own view to the register listener.
 */
package com.yandex.passport.internal.ui.domik.identifier

import android.view.View
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The social sign-in buttons of the identifier screen: each button signs in with its provider;
 * the phone button starts a registration instead.
 */
internal class SocialButtonsHolder(
    private val ui: IdentifierView,
    private val properties: LoginProperties,
    private val flagRepository: FlagRepository,
) {

    /**
     * As a getter, the list is rebuilt from ui.socialButtons on each read. It has six entries, and
     * any of their buttons may be null.
     */
    private val providerButtons: List<Pair<View?, ExternalProvider>>
        get() = with(ui.socialButtons) {
            listOf(
                vkButton to ExternalProvider.SOCIAL_VKONTAKTE,
                facebookButton to ExternalProvider.SOCIAL_FACEBOOK,
                googleButton to ExternalProvider.SOCIAL_GOOGLE,
                okButton to ExternalProvider.SOCIAL_ODNOKLASSNIKI,
                mailRuButton to ExternalProvider.SOCIAL_MAILRU,
                twitterButton to ExternalProvider.SOCIAL_TWITTER,
            )
        }

    fun setOnSocialClickListener(listener: (SocialConfiguration) -> Unit) {
        for ((button, provider) in providerButtons) {
            // ?. skips a null button, so a layout that lacks some buttons still wires the others.
            button?.setOnClickListener {
                // The configuration is built at click time, reading properties.loginHint at that
                // moment.
                listener(SocialConfiguration.create(provider, properties.loginHint))
            }
        }
    }

    fun setOnRegisterClickListener(listener: (View) -> Unit) {
        // A null phone button means no register listener is set.
        ui.socialButtons.phoneButton?.setOnClickListener { listener(it) }
    }
}
