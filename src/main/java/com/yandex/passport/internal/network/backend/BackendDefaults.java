/*
 * Contract for turning a raw OkHttp response into an ApiResult whose success side is T and whose
 * error side is E, with the shared JSON format available to every implementer.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.ApiResult;
import com.yandex.passport.internal.network.exception.ResponseException;

import okhttp3.Response;

import java.io.IOException;

public interface BackendDefaults<T, E> {
    /** The format backend replies are read with: {@link ResponseParser#json}. */
    kotlinx.serialization.json.Json json = ResponseParser.json;

    ApiResult<T, E> transformResponse(Response response) throws ResponseException, IOException;
}
