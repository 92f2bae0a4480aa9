package com.yandex.passport.internal.network.exception

/** The backend replied with the error [errorCode] where a result was expected. */
class ErrorResponseException(val errorCode: String) : FailedResponseException(errorCode)
