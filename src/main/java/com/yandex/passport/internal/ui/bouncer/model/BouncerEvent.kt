package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.SlothError

/**
 * What the sign-in web page (sloth) reports back to the bouncer while it is shown; the model turns
 * each event into a [BouncerAction.ProcessEvent].
 */
sealed class BouncerEvent {
    /** Start the bouncer again from the accounts. */
    object Reload : BouncerEvent()

    /** The page was closed by the user. */
    object Closed : BouncerEvent()

    /** The page asked for something the bouncer cannot do; the native fallback takes over. */
    object Unsupported : BouncerEvent()

    object ShowRoundabout : BouncerEvent()

    data class SamlSsoAuth(@JvmField val url: String) : BouncerEvent()

    data class SocialAuth(@JvmField val socialConfigRaw: String) : BouncerEvent()

    data class DeleteAccount(@JvmField val uid: Uid) : BouncerEvent()

    data class Errors(@JvmField val errors: List<SlothError>) : BouncerEvent()

    data class LoginResult(
        @JvmField val masterAccount: MasterAccount,
        @JvmField val uid: Uid,
        @JvmField val loginAction: Int,
        @JvmField val additionalActionResponse: String?,
        @JvmField val phoneNumber: String?,
    ) : BouncerEvent()

    data class OpenUrl(@JvmField val url: String, @JvmField val loadPurpose: String?) : BouncerEvent()
}
