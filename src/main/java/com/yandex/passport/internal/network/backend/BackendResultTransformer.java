/*
 * Maps a request's parameters and its decoded ApiResult to a final value of type T, and may throw
 * instead of returning one.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.ApiResult;

public interface BackendResultTransformer<P, R, E, T> {
    T transform(P params, ApiResult<R, E> result) throws Exception;
}
