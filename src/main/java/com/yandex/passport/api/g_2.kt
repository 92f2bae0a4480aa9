package com.yandex.passport.api

import kotlinx.coroutines.flow.Flow

/**
 * The library's sign-in screens bound to one activity of the application: each call starts a
 * screen, and each flow gives what the screens of one kind returned.
 *
 * The activity results are registered when the session is made, so the session must be made
 * before the activity is started.
 */
interface g_2 {

    /** Starts logging out an account. */
    fun a(block: RelogRequest.Builder.() -> Unit)

    /** Results of the sign-in screens started by [c]. */
    fun b(): Flow<r_2>

    /** Starts signing in. */
    fun c(block: AccountRequest.Builder.() -> Unit)

    /** Starts signing in automatically, without a screen when an account can be chosen. */
    fun d(block: v.a_2.() -> Any?)

    /** Results of the log-out screens started by [a]. */
    fun e(): Flow<k0_2>

    /** Accounts signed in automatically by [d], or why none was. */
    fun f(): Flow<Result<i_2>>
}
