package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.ApiResult;
import com.yandex.passport.internal.network.exception.ResponseException;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import okhttp3.Response;

import java.io.IOException;

/**
 * Holds the single JSON format that BackendResponseTransformer uses for every response.
 *
 * Request classes that read their replies themselves implement it: {@link #parse} turns the reply
 * into an ApiResult, which makes them the request's response transformer.
 */
public interface ResponseParser<T, E> extends BackendDefaults<T, E> {
    ApiResult<T, E> parse(Response response) throws ResponseException, IOException;

    @Override
    default ApiResult<T, E> transformResponse(Response response) throws ResponseException, IOException {
        return parse(response);
    }

    /**
     * Built once at class load from ConfigureJson and shared afterwards. Changing its settings
     * affects all backend parsing.
     */
    public static final Json json = (Json) com.google.android.play.core.review.d_2.e(ConfigureJson.INSTANCE);

    /** The same format, under the name some request classes use. */
    Json parser = json;

    // Builder settings for the shared json instance.
    public static final class ConfigureJson extends Lambda implements Function1 {
        public static final ConfigureJson INSTANCE = new ConfigureJson();

        @Override
        public final Object invoke(Object o) {
            JsonBuilder builder = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter(builder, "$this$Json");
            builder.setIgnoreUnknownKeys(true);
            builder.setAllowStructuredMapKeys(true);
            return Unit.INSTANCE;
        }

        public ConfigureJson() {
            // Arity 1 matches Function1, which takes only the builder.
            super(1);
        }
    }
}
