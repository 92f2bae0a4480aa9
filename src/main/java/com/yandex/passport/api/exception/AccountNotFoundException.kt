package com.yandex.passport.api.exception

import com.yandex.passport.api.UidProvider

/**
 * No stored account matches the uid (or other key) the call named.
 */
class AccountNotFoundException(message: String?) : PassportException(message) {

    /**
     * In the key form, a null value prints inside the quotes as 'null'.
     */
    constructor(uid: UidProvider) : this("Account with uid $uid not found")

    /** The account was looked up by [key] = [value], e.g. by name. */
    constructor(key: String, value: String?) : this("Account with $key '$value' not found")
}
