package com.yandex.passport.api.exception

/**
 * Automatic sign-in found no account for the filter, or none of the found accounts may be used.
 */
class PassportAutoLoginException(message: String?) : AutoLoginException(message)
