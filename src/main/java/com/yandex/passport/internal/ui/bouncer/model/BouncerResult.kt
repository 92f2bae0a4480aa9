package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties

/**
 * How a bouncer run ends. [None] means it has not ended yet; every other value is handed back to
 * the caller of the bouncer activity.
 */
sealed class BouncerResult {
    /**
     * These carry no data and each has a single instance. Data classes below compare by their
     * fields, so two Failures with the same uid and reason are equal.
     */
    object None : BouncerResult()
    object Empty : BouncerResult()
    object Cancelled : BouncerResult()
    object Dismissed : BouncerResult()
    object Forbidden : BouncerResult()
    object Pending : BouncerResult()

    /**
     * The url is kept as a plain string and is not parsed here.
     */
    data class Redirect(@JvmField val url: String) : BouncerResult()

    data class OpenUrl(@JvmField val url: CommonUrl, @JvmField val title: String?) : BouncerResult()

    /**
     * The reason is free text such as "challenge failed". The uid is null when no account is tied
     * to the failure.
     */
    data class Failure(@JvmField val uid: Uid?, @JvmField val reason: String?) : BouncerResult()

    data class Error(@JvmField val code: Int, @JvmField val message: String?) : BouncerResult()

    /**
     * Wraps the thrown exception itself. This differs from Error, which carries a code and a
     * message.
     */
    data class Exception(@JvmField val throwable: Throwable) : BouncerResult()

    /** An account signed in; it still has to get its client token and be verified. */
    data class Success(
        @JvmField val masterAccount: MasterAccount,
        @JvmField val clientToken: ClientToken?,
        @JvmField val loginAction: Int,
        @JvmField val additionalActionResponse: String?,
        @JvmField val phoneNumber: String?,
    ) : BouncerResult()

    /** The verified sign-in that is returned to the caller. */
    data class Authorized(
        @JvmField val masterAccount: MasterAccount,
        @JvmField val action: Int,
        @JvmField val properties: LoginProperties?,
        @JvmField val state: String?,
        @JvmField val source: String?,
        @JvmField val phone: String?,
    ) : BouncerResult()
}
