package com.yandex.passport.api.exception

/**
 * Authorization in the track [trackId] was refused.
 */
class PassportAuthorizationException(val trackId: String?) : PassportException("Authorization failed, track $trackId")
