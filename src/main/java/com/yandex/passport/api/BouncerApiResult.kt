package com.yandex.passport.api

import android.app.Activity
import android.content.Intent
import com.yandex.passport.internal.entities.Uid

/**
 * How the sign-in router (the bouncer) ended, as it hands it to the screen that opened it. The
 * activity result it becomes keeps the codes and keys the application's login result reads
 * (see [r_2]); a signed-in account is given with its uid.
 */
sealed class BouncerApiResult {

    /** The activity result code and data this result is returned as. */
    abstract val resultCode: Int

    /**
     * Cancelled and Empty carry no data, so they keep this null.
     */
    open fun toIntent(): Intent? = null

    object Cancelled : BouncerApiResult() {
        override val resultCode = Activity.RESULT_CANCELED
    }

    /** Nothing was chosen; read as cancelled. */
    object Empty : BouncerApiResult() {
        /**
         * 4, 13 and 42 stay clear of RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER
         * (1).
         */
        override val resultCode = RESULT_EMPTY
    }

    /** The sign-in continues on a page outside the library. */
    class Redirect(val url: String) : BouncerApiResult() {
        override val resultCode = RESULT_OPEN_URL

        /**
         * The purpose key tells a redirect apart from other results that carry a url.
         */
        override fun toIntent(): Intent = Intent()
            .putExtra(KEY_URL, url)
            .putExtra(KEY_PURPOSE, PURPOSE_REDIRECT)
    }

    class Authorized(
        val uid: Uid,
        val displayName: String?,
        val loginAction: Int,
        val additionalActionResponse: String?,
        val source: String?,
        val phoneNumber: String?,
        val account: android.os.Parcelable? = null,
    ) : BouncerApiResult() {
        override val resultCode = Activity.RESULT_OK

        override fun toIntent(): Intent = Intent()
            .putExtras(uid.toBundle())
            .putExtra(KEY_DISPLAY_NAME, displayName)
            .putExtra(KEY_LOGIN_ACTION, loginAction)
            .putExtra(KEY_ADDITIONAL_ACTION, additionalActionResponse)
            .putExtra(KEY_SOURCE, source)
            .putExtra(KEY_PHONE_NUMBER, phoneNumber)
            .putExtra("passport-account", account)
    }

    class Failed(val uid: Uid?, val reason: String?) : BouncerApiResult() {
        override val resultCode = RESULT_FAILED

        override fun toIntent(): Intent = Intent()
            .putExtra(KEY_EXCEPTION, IllegalStateException("Sign-in failed for $uid: $reason"))
    }

    /**
     * The application's login result reads these codes and keys; renaming one breaks that reading.
     */
    companion object {
        const val RESULT_EMPTY = 4
        const val RESULT_FAILED = 13
        const val RESULT_OPEN_URL = 42
        const val KEY_EXCEPTION = "exception"
        const val KEY_URL = "passport-result-url"
        const val KEY_PURPOSE = "passport-result-purpose"
        const val PURPOSE_REDIRECT = "redirect"
        const val KEY_DISPLAY_NAME = "passport-display-name"
        const val KEY_LOGIN_ACTION = "passport-login-action"
        const val KEY_ADDITIONAL_ACTION = "passport-login-additional-action"
        const val KEY_SOURCE = "passport-login-source"
        const val KEY_PHONE_NUMBER = "passport-phone-number"
    }
}
