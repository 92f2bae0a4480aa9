package com.yandex.passport.api.exception

/**
 * A request to the backend failed on the network or returned a response that could not be read.
 */
class PassportNetworkException : PassportException {

    /**
     * A cause-only exception takes the cause's toString as its message.
     */
    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?) : super(message)
}
