package com.yandex.passport.internal.ui

import androidx.annotation.StringRes
import com.yandex.passport.R
import com.yandex.passport.internal.network.exception.NetworkException
import java.io.IOException

/**
 * The errors common to the sign-in screens: a failure becomes an error code (the backend's error
 * code, a [NetworkException]'s message, or one of the screens' own codes such as "login.empty";
 * an I/O failure is [NETWORK_ERROR]) and a code becomes the text shown to the user.
 */
open class DomikUi {

    /**
     * The aliases below all give the same result as this method.
     */
    fun exceptionToErrorCode(throwable: Throwable): EventError = EventError(errorCodeOf(throwable), throwable)

    fun toEventError(throwable: Throwable): EventError = exceptionToErrorCode(throwable)

    fun errorCodeFor(throwable: Throwable): EventError = exceptionToErrorCode(throwable)

    fun fromException(throwable: Throwable): EventError = exceptionToErrorCode(throwable)

    fun getEventError(throwable: Throwable): EventError = exceptionToErrorCode(throwable)

    fun getErrorCode(throwable: Throwable): EventError = exceptionToErrorCode(throwable)

    @StringRes
    fun getErrorResId(errorCode: String): Int =
        MESSAGES[errorCode] ?: if (isNetworkError(errorCode)) {
            R.string.passport_error_network
        } else {
            R.string.passport_reg_error_unknown
        }

    @StringRes
    fun getErrorMessage(errorCode: String): Int = getErrorResId(errorCode)

    @StringRes
    fun getMessage(errorCode: String): Int = getErrorResId(errorCode)

    /** Whether there is a message of its own for the code. */
    fun hasMessage(errorCode: String): Boolean = MESSAGES.containsKey(errorCode)

    /**
     * Only the exact code produced for an I/O failure matches.
     */
    fun isNetworkError(errorCode: String): Boolean = errorCode == NETWORK_ERROR

    /** The flow can't go on after these: the screen reports them instead of showing them inline. */
    fun isFatalError(errorCode: String): Boolean = errorCode in FATAL_ERRORS

    /**
     * IOException is matched first, so an exception that is both counts as a network error. A
     * NetworkException without a message becomes the unknown code, which is fatal.
     */
    private fun errorCodeOf(throwable: Throwable): String = when (throwable) {
        is IOException -> NETWORK_ERROR
        is NetworkException -> throwable.message ?: UNKNOWN_ERROR
        else -> UNKNOWN_ERROR
    }

    companion object {
        const val NETWORK_ERROR = "network error"
        const val UNKNOWN_ERROR = "unknown error"

        /**
         * "track.expired" is both fatal and has a message of its own.
         */
        private val FATAL_ERRORS = setOf(UNKNOWN_ERROR, "track.expired", "track.not_found")

        private val MESSAGES = mapOf(
            "login.empty" to R.string.passport_domik_error_login_empty,
            "password.empty" to R.string.passport_domik_error_password_empty,
            "password.not_matched" to R.string.passport_domik_error_password_not_matched,
            "password.weak" to R.string.passport_domik_error_password_weak,
            "phone.empty" to R.string.passport_domik_error_phone_empty,
            "first_name.empty" to R.string.passport_domik_error_first_name_empty,
            "last_name.empty" to R.string.passport_domik_error_last_name_empty,
            "local.captcha_empty" to R.string.passport_domik_error_captcha_empty,
            "captcha.required" to R.string.passport_domik_error_captcha_required,
            "rfc_otp.empty" to R.string.passport_domik_error_otp_empty,
            "rfc_otp.invalid" to R.string.passport_domik_error_otp_invalid,
            "account.not_found" to R.string.passport_domik_error_account_not_found,
            "fake.account.not_found.login" to R.string.passport_domik_error_account_not_found,
            "no auth methods" to R.string.passport_domik_error_no_auth_methods,
            "track.expired" to R.string.passport_domik_error_track_expired,
        )
    }
}
