package com.yandex.passport.common.account

/**
 * An account the web sign-in engine hands back after signing in (the library's stored account),
 * known to the engine only by its uid.
 */
interface AccountProvider2 {
    /**
     * This value is all the engine knows of the account.
     */
    val uid: Account2
}
