package com.yandex.passport.common.exception

/**
 * A value the library needs is not there, e.g. an account has no master token.
 */
class EmptyResultException @JvmOverloads constructor(message: String? = null) : Exception(message)
