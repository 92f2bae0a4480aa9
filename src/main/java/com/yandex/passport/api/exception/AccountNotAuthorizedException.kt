package com.yandex.passport.api.exception

import com.yandex.passport.api.UidProvider

/**
 * The account is stored, but it has no valid master token: it must sign in again.
 */
class AccountNotAuthorizedException(message: String?) : PassportException(message) {

    constructor() : this("Account not authorized")

    /**
     * The uid appears in the message through its toString.
     */
    constructor(uid: UidProvider) : this("Account with uid $uid not authorized")
}
