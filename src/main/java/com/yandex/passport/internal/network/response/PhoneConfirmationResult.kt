package com.yandex.passport.internal.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the backend answered to a request to confirm a phone number: a code was sent (by SMS or
 * as the last digits of a calling number), or the number needs no code because it is already
 * confirmed. The confirmation screens receive it as a parcelable argument.
 */
sealed class PhoneConfirmationResult : Parcelable {

    /** True when the number is already confirmed and no code step follows. */
    open val isPhoneConfirmed: Boolean
        get() = false

    /**
     * A code is on its way. [denyResendUntil] is the time (ms since the epoch) before which no new
     * code may be asked for; [callingNumberTemplate] is the pattern of the number that calls when
     * the code comes by a call; [codeLength] is the number of digits to enter.
     */
    @Parcelize
    data class CodePhoneConfirmationResult(
        val denyResendUntil: Long,
        val callingNumberTemplate: String?,
        val codeLength: Int,
    ) : PhoneConfirmationResult()

    /** The number was confirmed before: nothing to enter. */
    @Parcelize
    class ConfirmedPhoneConfirmationResult : PhoneConfirmationResult() {
        /**
         * The only override, so the code and bind results report false and a code step follows
         * them; a new result for an already-confirmed number has to override this too.
         */
        override val isPhoneConfirmed: Boolean
            get() = true
    }

    /**
     * A code was sent to bind [phone] to an account on the track [trackId]; [denyResendUntil] and
     * [codeLength] as for [CodePhoneConfirmationResult].
     */
    @Parcelize
    data class BindPhoneConfirmationResult(
        val trackId: String,
        val phone: String,
        val denyResendUntil: Long,
        val codeLength: Int,
    ) : PhoneConfirmationResult()
}
