package com.yandex.passport.api.exception

/**
 * Automatic sign-in found no account for the filter, or none of the found accounts could be signed
 * in (auto-login disabled, or no token); also named [AutoLoginFailedException].
 */
class PassportAutoLoginException(message: String?) : AutoLoginException(message)
