/*
 * Decodes a whole response body into an ApiResult, using one serializer for the success data and
 * another for the error data. The body is read fully into a string first. Both serializers are
 * then wrapped in a StatusResultSerializer and decoded with the shared JSON format.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.ApiResult;
import com.yandex.passport.common.network.ResponseBodyKt;
import com.yandex.passport.common.network.StatusResultSerializer;

import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.io.IOException;

public final class BackendResponseTransformer<T, E> implements BackendDefaults<T, E> {
    public final KSerializer<T> successSerializer;
    public final KSerializer<E> errorSerializer;

    /**
     * Only the error serializer is null-checked here; the success serializer is stored as given.
     */
    public BackendResponseTransformer(KSerializer<T> kSerializer, KSerializer<E> kSerializer2) {
        Intrinsics.checkNotNullParameter(kSerializer2, "errorDataSerializer");
        this.successSerializer = kSerializer;
        this.errorSerializer = kSerializer2;
    }

    @Override
    public ApiResult<T, E> transformResponse(Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");
        String body = ResponseBodyKt.readBodyString(response);
        // ResponseParser.json ignores unknown keys, so extra fields in a reply do not fail
        // decoding.
        return (ApiResult) ResponseParser.json.decodeFromString(new StatusResultSerializer<>(this.successSerializer, this.errorSerializer), body);
    }
}
