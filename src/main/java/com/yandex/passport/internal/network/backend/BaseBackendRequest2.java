/*
 * Backend request base for replies whose error body is a BackendErrorResponse and whose final
 * result is the decoded success value itself. Both constructors install a new
 * ErrorResultTransformer. That transformer returns the data of an Ok result and throws for an
 * Error result, based on the first listed code.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public abstract class BaseBackendRequest2<TParams, TResult> extends BaseBackendRequest<TParams, TResult, BackendErrorResponse, TResult> {
    public BaseBackendRequest2(CoroutineDispatchers coroutineDispatchers, BackendReporter backendReporter, OkHttpRequestUseCase useCase, BackendDefaults backendDefaults) {
        // The base constructor receives the arguments before the checks below run.
        super(coroutineDispatchers, backendReporter, useCase, backendDefaults, new ErrorResultTransformer<TParams, TResult>());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(backendReporter, "backendReporter");
        Intrinsics.checkNotNullParameter(useCase, "okHttpRequestUseCase");
        Intrinsics.checkNotNullParameter(backendDefaults, "responseTransformer");
    }

    public BaseBackendRequest2(CoroutineDispatchers coroutineDispatchers, BackendReporter backendReporter, OkHttpRequestUseCase useCase, KSerializer<TResult> kSerializer) {
        // Pairs the given success serializer with BackendErrorResponse's serializer in a
        // BackendResponseTransformer, then delegates to the first constructor.
        this(coroutineDispatchers, backendReporter, useCase, new BackendResponseTransformer(kSerializer, BackendErrorResponse.Companion.serializer()));
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(backendReporter, "backendReporter");
        Intrinsics.checkNotNullParameter(useCase, "okHttpRequestUseCase");
    }
}
