package com.yandex.passport.api.exception

import com.yandex.passport.internal.entities.Uid

/**
 * The account is stored, but it has no valid master token: it must sign in again.
 */
class AccountNotAuthorizedException(message: String?) : PassportException(message) {

    constructor() : this("Account not authorized")

    constructor(uid: Uid) : this("Account with uid $uid not authorized")
}
