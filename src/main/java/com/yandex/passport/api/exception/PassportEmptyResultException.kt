package com.yandex.passport.api.exception

import com.yandex.passport.internal.entities.Uid

/**
 * The backend answered, but without the data the call asked for.
 */
class PassportEmptyResultException(message: String?) : PassportException(message) {

    constructor() : this("Empty result")

    constructor(uid: Uid) : this("Empty result for uid $uid")
}
