package com.yandex.passport.internal.network.exception

import com.yandex.passport.common.exception.PassportException

/**
 * The backend no longer knows or accepts the track the request named (expired, unknown, or broken
 * on its side); the flow has to start over with a new track. The message is the error code.
 */
class BackendTrackException(message: String) : PassportException(message)
