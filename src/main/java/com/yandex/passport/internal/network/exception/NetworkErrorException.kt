package com.yandex.passport.internal.network.exception

import com.yandex.passport.common.network.BackendError

/**
 * A backend error code that has no more specific exception. The message is the code as the
 * backend sent it.
 */
class NetworkErrorException(val error: BackendError) : NetworkException(error.toString())
