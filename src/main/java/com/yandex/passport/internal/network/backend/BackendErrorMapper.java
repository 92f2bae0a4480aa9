/*
 * Turns a BackendError code into an exception and throws it. The method never returns normally, so
 * callers can place a throw after the call.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.common.exception.PassportException;
import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.internal.network.exception.BackendTrackException;
import com.yandex.passport.internal.network.exception.NetworkErrorException;

import kotlin.jvm.internal.Intrinsics;

public final class BackendErrorMapper {
    /**
     * INVALID_GRANT and OAUTH_TOKEN_INVALID become EmptyResultException. The five track and node
     * codes become BackendTrackException carrying backendError.toString(), and every other code
     * becomes NetworkErrorException wrapping the code.
     */
    public static final Void throwFor(BackendError backendError) {
        try {
            Intrinsics.checkNotNullParameter(backendError, "<this>");
            Exception exception;
            switch (backendError) {
                case INVALID_GRANT:
                case OAUTH_TOKEN_INVALID:
                    exception = new EmptyResultException();
                    break;
                case TRACK_ID_INVALID_ERROR1:
                case TRACK_ID_INVALID:
                case TRACK_NOT_FOUND:
                case TRACK_UNKNOWN_ERROR:
                case NODE_UNKNOWN_ERROR:
                    exception = new BackendTrackException(backendError.toString());
                    break;
                default:
                    exception = new NetworkErrorException(backendError);
                    break;
            }
            throw exception;
        } catch (Throwable throwable) {
            // Rethrows the same throwable unchanged. Passing it through the generic helper lets a
            // checked exception leave without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
