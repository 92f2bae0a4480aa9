package com.yandex.passport.api

/**
 * How a log-out screen of the library ended, as the application receives it.
 */
sealed class k0_2 {

    /** The user left the screen; the account stays signed in. */
    object a_2 : k0_2() {
        /**
         * The other outcomes are singletons and compare by identity.
         */
        override fun toString() = "Cancelled"
    }

    /** Logging out failed with [throwable]. */
    class b_2(val throwable: Throwable) : k0_2() {
        /**
         * Equal when the throwables are equal; for most exceptions that means the same instance.
         */
        override fun equals(other: Any?) = other is b_2 && other.throwable == throwable

        override fun hashCode() = throwable.hashCode()

        override fun toString() = "FailedWithException(throwable=$throwable)"
    }

    /** Logging out is not allowed here. */
    object c_2 : k0_2() {
        override fun toString() = "Forbidden"
    }

    /** The account is logged out. */
    object d_2 : k0_2() {
        override fun toString() = "LoggedOut"
    }
}
