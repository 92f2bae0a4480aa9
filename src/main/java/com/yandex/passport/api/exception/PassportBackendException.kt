package com.yandex.passport.api.exception

/**
 * The backend refused the request with the error [errorCode].
 */
class PassportBackendException(val errorCode: String?) : PassportException(errorCode)
