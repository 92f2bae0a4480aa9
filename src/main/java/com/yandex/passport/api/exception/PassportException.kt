package com.yandex.passport.api.exception

import com.yandex.passport.sloth.SlothError

/**
 * Base of the exceptions the library hands to the application, in a failed result or thrown from
 * an API call. It is unchecked: the library's method performers (Kotlin lambdas, some in Java
 * form) throw it from `invoke`, which declares nothing.
 */
open class PassportException : RuntimeException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    /**
     * The cause is kept, so its stack trace stays reachable from this exception.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * An empty error list gives an empty message, not a null one. Codes are joined in list order.
     */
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
