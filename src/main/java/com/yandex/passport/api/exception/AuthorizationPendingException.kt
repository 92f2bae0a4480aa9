package com.yandex.passport.api.exception

/**
 * Authorization by device code: the user has not confirmed it on the other device yet.
 */
class AuthorizationPendingException : PassportException("Authorization pending")
