package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.SlothError
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.data.SlothParams

/**
 * What the sign-in web page (sloth) reports back to the bouncer while it is shown; the model turns
 * each event into a [BouncerAction.ProcessEvent].
 */
sealed class BouncerEvent {
    /** Start the bouncer again from the accounts. */
    object Reload : BouncerEvent()

    /** The page was closed by the user. */
    object Close : BouncerEvent()

    /** The page asked for something the bouncer cannot do; the native fallback takes over. */
    object Unsupported : BouncerEvent()

    /**
     * Show the saved accounts in place of the page.
     */
    object ShowRoundabout : BouncerEvent()

    data class SamlSsoAuth(@JvmField val url: String) : BouncerEvent()

    data class SocialAuth(@JvmField val socialConfigRaw: String) : BouncerEvent()

    data class DeleteAccount(@JvmField val uid: Uid) : BouncerEvent()

    data class Errors(@JvmField val errors: List<SlothError>) : BouncerEvent()

    /**
     * additionalActionResponse and phoneNumber may be null.
     */
    data class LoginResult(
        @JvmField val masterAccount: MasterAccount,
        @JvmField val uid: Uid,
        @JvmField val loginAction: Int,
        @JvmField val additionalActionResponse: String?,
        @JvmField val phoneNumber: String?,
    ) : BouncerEvent()

    /**
     * loadPurpose may be null.
     */
    data class OpenUrl(@JvmField val url: String, @JvmField val loadPurpose: String?) : BouncerEvent()

    // The bouncer's own steps, in the form the reporter names them (ActionReportParam).
    object SlothFailedToProcess : BouncerEvent()

    data class LoadSloth(@JvmField val params: SlothParams) : BouncerEvent()

    data class OnSlothResult(@JvmField val result: SlothResult) : BouncerEvent()

    data class SelectAccount(@JvmField val uid: Uid) : BouncerEvent()

    /**
     * A wish from the screen, carried as an event.
     */
    data class Wish(@JvmField val wish: BouncerAction2) : BouncerEvent()

    data class Error(@JvmField val throwable: Throwable) : BouncerEvent()

    data class FallbackResult(@JvmField val result: BouncerResult) : BouncerEvent()

    /**
     * uid may be null, when the run ends without an account.
     */
    data class FinishWithResult(@JvmField val uid: Uid?, @JvmField val result: BouncerResult) : BouncerEvent()
}
