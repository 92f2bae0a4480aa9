package com.yandex.passport.api.exception

/**
 * Signing in automatically did not give an account.
 */
open class AutoLoginException(message: String?) : PassportException(message)
