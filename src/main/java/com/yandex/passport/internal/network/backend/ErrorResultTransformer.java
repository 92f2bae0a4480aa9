/*
 * Turns a decoded ApiResult into a plain value: Ok yields its data, and Error is converted into a
 * thrown exception chosen from the first code in its BackendErrorResponse. An error with an empty
 * list fails with IllegalStateException.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.ApiResult;
import com.yandex.passport.common.network.BackendError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;

public final class ErrorResultTransformer<P, T> implements BackendResultTransformer<P, T, BackendErrorResponse, T> {
    @Override
    public T transform(P p, ApiResult<T, BackendErrorResponse> result) throws Exception {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ApiResult.Ok) {
            // The parameters p play no part; only the result decides the outcome.
            return (T) ((ApiResult.Ok) result).data;
        }
        if (result instanceof ApiResult.Error) {
            BackendErrorResponse backendErrorResponse = (BackendErrorResponse) ((ApiResult.Error) result).error;
            Iterable<BackendError> errors = backendErrorResponse.errors;
            Iterator<BackendError> iterator = errors.iterator();
            // Only the first error of the list is turned into an exception.
            if (iterator.hasNext()) {
                BackendError backendError = iterator.next();
                BackendError tokenInvalid = BackendError.OAUTH_TOKEN_INVALID;
                // For example, a list starting with OAUTH_TOKEN_INVALID throws
                // EmptyResultException here, whatever codes follow. throwFor never returns, so the
                // throw null below only ends the branch.
                BackendErrorMapper.throwFor(backendError);
                throw null;
            }
            // With no codes to map, the error is reported with the list text included in the
            // message.
            throw new IllegalStateException(("Internal error: Can't throw exception for error list " + errors).toString());
        }
        // Reached only by an ApiResult that is neither Ok nor Error.
        throw new NoWhenBranchMatchedException();
    }
}
