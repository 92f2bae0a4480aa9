package com.yandex.passport.internal.network.exception

/** The backend rejected the token a request was made with. */
class InvalidTokenException(message: String = "oauth_token.invalid") : NetworkException(message)
