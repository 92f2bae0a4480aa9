package com.yandex.passport.api

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

/**
 * How a sign-in screen of the library ended, as the application receives it.
 *
 * The screen reports through its activity result: [Activity.RESULT_OK] with the signed-in
 * account under "passport-account" (and the sign-in action under "passport-login-action",
 * "passport-login-additional-action"), [Activity.RESULT_CANCELED] or 4 when the user left it,
 * 13 with the failure under "exception", 42 with a url to open under "passport-result-url" and
 * "passport-result-purpose"; any other code means the sign-in is not allowed here.
 */
sealed class r_2 {

    /** The user left the screen. */
    object a_2 : r_2() {
        override fun toString() = "Cancelled"
    }

    /** The sign-in failed with [throwable]. */
    class c_2(val throwable: Throwable) : r_2() {
        /**
         * Two failures are equal when their throwables are equal, and hashCode below uses the same
         * field.
         */
        override fun equals(other: Any?) = other is c_2 && other.throwable == throwable

        override fun hashCode() = throwable.hashCode()

        override fun toString() = "FailedWithException(throwable=$throwable)"
    }

    /** Signing in is not allowed here. */
    object d_2 : r_2() {
        override fun toString() = "Forbidden"
    }

    /**
     * The account [c] is signed in; [loginAction] tells how (an index of the library's sign-in
     * actions), [additionalActionResponse] carries what a follow-up step answered, if any.
     */
    class e_2(
        val c: i_2,
        val loginAction: Int,
        val additionalActionResponse: String?,
    ) : r_2() {
        val uid: z0_2
            get() = c.uid

        override fun equals(other: Any?) = other is e_2 && other.c == c && other.loginAction == loginAction &&
            other.additionalActionResponse == additionalActionResponse

        /**
         * Uses the same three fields as equals; a null additional action counts as 0.
         */
        override fun hashCode() = (c.hashCode() * 31 + loginAction) * 31 + (additionalActionResponse?.hashCode() ?: 0)

        /**
         * additionalActionResponse is left out of this text.
         */
        override fun toString() = "LoggedIn(account=$c, loginAction=$loginAction)"
    }

    /** The screen asks to open [url]; [purpose] says what for. */
    class f_2(val url: String, val purpose: String) : r_2() {
        override fun equals(other: Any?) = other is f_2 && other.url == url && other.purpose == purpose

        override fun hashCode() = url.hashCode() * 31 + purpose.hashCode()

        override fun toString() = "OpenUrl(url=$url, purpose=$purpose)"
    }

    /** Reads a sign-in screen's activity result. */
    companion object b_2 {

        /**
         * Gives null for [Activity.RESULT_OK] without an account in [intent], since then nothing
         * was signed in that the application could use.
         */
        fun a(resultCode: Int, intent: Intent?): r_2? {
            val extras = intent?.extras
            return when (resultCode) {
                Activity.RESULT_OK -> {
                    // Set before the account is read, so the bundle unparcels the account class
                    // with the library's own class loader.
                    extras?.classLoader = r_2::class.java.classLoader
                    // A parcelable of another type reads as no account, so the result is null as
                    // if nothing were there.
                    val account = extras?.getParcelable<Parcelable>("passport-account") as? i_2
                    account?.let {
                        // A missing login action reads as 0, and a missing additional action as
                        // null.
                        e_2(
                            it,
                            extras.getInt("passport-login-action"),
                            extras.getString("passport-login-additional-action"),
                        )
                    }
                }

                // Code 4 counts as the user leaving, just like a cancel.
                Activity.RESULT_CANCELED, 4 -> a_2

                // A missing or non-Throwable "exception" extra still gives a failure, so c_2
                // always carries a throwable.
                13 -> c_2(
                    extras?.getSerializable("exception") as? Throwable
                        ?: IllegalArgumentException("Throwable is missing in data")
                )

                42 -> {
                    val url = extras?.getString("passport-result-url")
                    val purpose = extras?.getString("passport-result-purpose")
                    // Both extras are required; with either one missing, the result is a failure
                    // instead of an OpenUrl.
                    if (url == null || purpose == null) {
                        c_2(IllegalStateException("Internal error: Required response data is missing: url"))
                    } else {
                        f_2(url, purpose)
                    }
                }

                else -> d_2
            }
        }
    }
}
