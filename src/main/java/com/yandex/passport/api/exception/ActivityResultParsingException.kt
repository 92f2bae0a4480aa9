package com.yandex.passport.api.exception

/**
 * A screen of the library returned a result that could not be read.
 */
class ActivityResultParsingException(message: String? = "Activity result parsing failed") : PassportException(message)
