package com.yandex.passport.api.exception

/**
 * The backend no longer knows the account (its token was revoked or the account is gone).
 */
class PassportAccountNotFoundException(message: String?) : PassportException(message) {

    /**
     * Not the same as AccountNotFoundException, which is about stored accounts.
     */
    constructor() : this("Account not found")
}
