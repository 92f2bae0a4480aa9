package com.yandex.passport.api.exception

/**
 * The flow ended by asking to open a url instead of giving an account.
 */
class OpenUrlException(message: String?) : PassportException(message)
