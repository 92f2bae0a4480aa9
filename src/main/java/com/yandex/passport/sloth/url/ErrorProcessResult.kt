package com.yandex.passport.sloth.url

/**
 * What became of an error page the web view reached.
 */
sealed class ErrorProcessResult {
    /** The error ended the session with a result. */
    object Handled : ErrorProcessResult() {
        /**
         * Objects get no generated toString, so each one is named here for log lines.
         */
        override fun toString() = "Handled"
    }

    /** The page has already shown the error to the user. */
    object AlreadyShown : ErrorProcessResult() {
        override fun toString() = "AlreadyShown"
    }

    /** The page is no error page: nothing to do. */
    object NotAnError : ErrorProcessResult() {
        override fun toString() = "NotAnError"
    }

    /** The error is still to be shown; [error] is null when the page named none. */
    data class ShowError(val error: String?) : ErrorProcessResult()
}
