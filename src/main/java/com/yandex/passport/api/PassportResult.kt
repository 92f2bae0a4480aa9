package com.yandex.passport.api

/**
 * How a screen of the library that signs an account in ended, before it is turned into the
 * screen's activity result (see [r_2] for how the application reads it).
 */
sealed class PassportResult {

    /**
     * The account [account] with uid [uid] is signed in; [loginAction] tells how,
     * [additionalActionResponse] carries what a follow-up step answered, if any.
     */
    class Success(
        val uid: z0_2,
        val account: i_2,
        val loginAction: Int,
        val additionalActionResponse: String?,
    ) : PassportResult() {
        /**
         * Leaves out the account and the follow-up answer, so logs show only the uid and login
         * action.
         */
        override fun toString() = "Success(uid=$uid, loginAction=$loginAction)"
    }

    /** The screen failed with [exception]. */
    class Failure(val exception: Throwable) : PassportResult() {
        /**
         * Shows the exception's class and message.
         */
        override fun toString() = "Failure(exception=$exception)"
    }
}
