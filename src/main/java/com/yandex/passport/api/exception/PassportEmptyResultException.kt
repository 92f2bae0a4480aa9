package com.yandex.passport.api.exception

import com.yandex.passport.api.UidProvider

/**
 * The backend answered, but without the data the call asked for.
 */
class PassportEmptyResultException(message: String?) : PassportException(message) {

    constructor() : this("Empty result")

    /**
     * The uid enters the message through its toString.
     */
    constructor(uid: UidProvider) : this("Empty result for uid $uid")
}
