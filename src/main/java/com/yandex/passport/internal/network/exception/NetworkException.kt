package com.yandex.passport.internal.network.exception

import com.yandex.passport.common.exception.PassportException

/**
 * The backend answered, but with an error instead of the expected data. The message is the
 * backend's error code (e.g. "oauth_token.invalid") or its status text, which callers compare
 * and map to their own errors.
 */
open class NetworkException(message: String?) : PassportException(message)
