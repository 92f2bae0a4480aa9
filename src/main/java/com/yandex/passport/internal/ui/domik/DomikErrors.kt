package com.yandex.passport.internal.ui.domik

import android.content.Context
import androidx.annotation.StringRes
import com.yandex.passport.R
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.ui.EventError
import java.io.IOException

/**
 * Turns the failures of the sign-in screens into error codes and the codes into messages. A code
 * is the backend's error code (a [NetworkException]'s message) or one of the screens' own codes
 * ("login.empty", ...); an I/O failure is [NETWORK_ERROR].
 */
open class DomikErrors {

    /** Whether this handler has a message for the code. */
    open fun handlesError(errorCode: String): Boolean = MESSAGES.containsKey(errorCode)

    /** The message for an error this handler claims but has no own text for. */
    open fun getErrorMessage(context: Context): String? =
        context.getString(R.string.passport_reg_error_unknown)

    @StringRes
    fun getErrorMessage(errorCode: String): Int =
        MESSAGES[errorCode] ?: if (isNetworkError(errorCode)) {
            R.string.passport_error_network
        } else {
            R.string.passport_reg_error_unknown
        }

    @StringRes
    fun getMessage(errorCode: String): Int = getErrorMessage(errorCode)

    fun toEventError(throwable: Throwable): EventError = EventError(errorCodeOf(throwable), throwable)

    fun exceptionToErrorCode(throwable: Throwable): EventError = toEventError(throwable)

    fun errorCodeFor(throwable: Throwable): EventError = toEventError(throwable)

    fun fromException(throwable: Throwable): EventError = toEventError(throwable)

    fun getEventError(throwable: Throwable): EventError = toEventError(throwable)

    fun getErrorCode(throwable: Throwable): EventError = toEventError(throwable)

    fun isNetworkError(errorCode: String): Boolean = errorCode == NETWORK_ERROR

    /** The flow can't go on after these: the screen reports them instead of showing them inline. */
    fun isFatalError(errorCode: String): Boolean = errorCode in FATAL_ERRORS

    private fun errorCodeOf(throwable: Throwable): String = when (throwable) {
        is IOException -> NETWORK_ERROR
        is NetworkException -> throwable.message ?: UNKNOWN_ERROR
        else -> UNKNOWN_ERROR
    }

    companion object {
        const val NETWORK_ERROR = "network error"
        const val UNKNOWN_ERROR = "unknown error"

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
            "no auth methods" to R.string.passport_domik_error_no_auth_methods,
            "track.expired" to R.string.passport_domik_error_track_expired,
        )
    }
}
