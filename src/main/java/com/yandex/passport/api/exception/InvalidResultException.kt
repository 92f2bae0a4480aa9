package com.yandex.passport.api.exception

/**
 * A call produced a result the library could not use.
 */
class InvalidResultException : PassportException {

    constructor() : super("Invalid result")

    constructor(message: String?) : super(message)

    /**
     * Built from a cause alone, the message is the cause's toString, or null when the cause is
     * null.
     */
    constructor(cause: Throwable?) : super(cause)
}
