package com.yandex.passport.internal.network.exception

/**
 * The backend answered 304: the data the request asked about has not changed since the version
 * (ETag) the request named.
 */
object NotModifiedException : Exception("not modified") {
    /**
     * Reading it back from a serialized form yields this same object, so identity comparisons
     * still hold.
     */
    private fun readResolve(): Any = NotModifiedException
}
