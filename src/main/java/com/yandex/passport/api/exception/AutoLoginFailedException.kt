package com.yandex.passport.api.exception

/**
 * An account was found for automatic sign-in, but signing it in failed.
 */
class AutoLoginFailedException(message: String?) : AutoLoginException(message)
