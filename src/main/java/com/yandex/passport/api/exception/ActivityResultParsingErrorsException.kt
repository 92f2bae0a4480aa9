package com.yandex.passport.api.exception

/**
 * A screen of the library returned a result that could not be read; [errors] are the error codes
 * it gave, if any.
 */
class ActivityResultParsingErrorsException(message: String?, val errors: List<String>) : PassportException(message)
