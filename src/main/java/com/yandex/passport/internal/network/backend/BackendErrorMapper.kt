package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.common.exception.PassportException
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.network.exception.BackendTrackException
import com.yandex.passport.internal.network.exception.NetworkErrorException

object BackendErrorMapper {
    /**
     * Never returns normally; the Nothing return type tells Kotlin callers so.
     * INVALID_GRANT and OAUTH_TOKEN_INVALID map to EmptyResultException. Track and node errors map
     * to BackendTrackException carrying the enum's text. Every other value maps to
     * NetworkErrorException.
     */
    @JvmStatic
    @Throws(EmptyResultException::class, PassportException::class)
    fun throwFor(backendError: BackendError): Nothing {
        // Assigned exactly once in each branch. The else keeps the when exhaustive, which the
        // compiler needs before the throw below can read the value.
        val exception: Exception
        when (backendError) {
            BackendError.INVALID_GRANT,
            BackendError.OAUTH_TOKEN_INVALID ->
                exception = EmptyResultException()
            // The message is the enum's toString, so it tells which track or node error occurred.
            BackendError.TRACK_ID_INVALID_ERROR1,
            BackendError.TRACK_ID_INVALID,
            BackendError.TRACK_NOT_FOUND,
            BackendError.TRACK_UNKNOWN_ERROR,
            BackendError.NODE_UNKNOWN_ERROR ->
                exception = BackendTrackException(backendError.toString())
            else ->
                exception = NetworkErrorException(backendError)
        }
        // The one throw sits after the when. The Nothing type means no caller code after a call to
        // throwFor ever runs.
        throw exception
    }

    /** The request classes call [throwFor] under these names as well. */
    @JvmStatic
    fun mapError(backendError: BackendError): Nothing = throwFor(backendError)

    @JvmStatic
    fun map(backendError: BackendError): Nothing = throwFor(backendError)

    @JvmStatic
    fun throwException(backendError: BackendError): Nothing = throwFor(backendError)

    @JvmStatic
    fun mapAndThrow(backendError: BackendError): Nothing = throwFor(backendError)

    @JvmStatic
    fun throwError(backendError: BackendError): Nothing = throwFor(backendError)
}

/** [BackendErrorMapper.throwFor], as some request classes import it. */
fun throwBackendError(backendError: BackendError): Nothing = BackendErrorMapper.throwFor(backendError)
