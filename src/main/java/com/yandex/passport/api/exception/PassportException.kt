package com.yandex.passport.api.exception

import com.yandex.passport.sloth.SlothError

/**
 * Base of the exceptions the library hands to the application, in a failed result or thrown from
 * an API call. It is checked, so the API reports it instead of treating it as a crash.
 */
open class PassportException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    companion object {
        /**
         * Folds the errors a web sign-in screen reported into one exception whose message lists
         * their codes, e.g. "password.not_matched, captcha.required".
         */
        @JvmStatic
        fun fromErrors(errors: List<SlothError>): PassportException =
            PassportException(errors.joinToString(", ") { it.value })
    }
}
