/*
 * Abstract base for use cases that report failures and a busy flag to observers. errors is a
 * shared flow of EventError values, and loading is a state flow that starts at false. emitError
 * maps a throwable to an EventError through the given DomikUi and emits it. LoadingScope sets
 * loading to true when it is built and back to false on close, so the flag stays tied to the work
 * run inside it.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.EventError;

import java.io.Closeable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class BaseUseCase<TParams, TResult> extends domain.UseCase<TParams, TResult> {

    public final MutableSharedFlow<EventError> errors = (MutableSharedFlow) ab.r_2.g(0, 0, null, 7);
    public final MutableStateFlow<Boolean> loading = (MutableStateFlow) xe.b_2.n0(Boolean.FALSE);

    public static final Object emitError(BaseUseCase useCase, DomikUi ui, Throwable throwable, kotlin.coroutines.Continuation continuation) {
        MutableSharedFlow errors = useCase.errors;
        EventError eventError = ui.exceptionToErrorCode(throwable);
        z9.k_2.g(eventError, "exceptionToErrorCode(th)");
        Object emitResult = errors.emit(eventError, continuation);
        // emit may suspend; in that case the COROUTINE_SUSPENDED marker is passed up so the
        // caller's coroutine can resume later, otherwise Unit marks completion.
        if (emitResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitResult;
        } else {
            return kotlin.Unit.INSTANCE;
        }
    }

    public BaseUseCase(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
        z9.k_2.h(dispatcher, "dispatcher");
    }

    public final class LoadingScope implements Closeable {

        public LoadingScope() {
            BaseUseCase.this.loading.setValue(Boolean.TRUE);
        }

        @Override
        public final void close() {
            BaseUseCase.this.loading.setValue(Boolean.FALSE);
        }
    }
}
