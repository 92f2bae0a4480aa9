package com.yandex.passport.api.exception

/**
 * The call ended without a result.
 */
class NoResultException : PassportException("No result")
