package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.EventError
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base class that exposes an error stream and a loading flag to its observers.
 *
 * (The Kotlin form of BaseUseCase.java: a Kotlin use case that extends a Java subclass of
 * domain.UseCase gets two members with the JVM signature execute(Object, Continuation), the Java
 * form of execute and the suspend one, whose mangled JVM name the Java class hides.)
 */
abstract class BaseUseCase<TParams, TResult>(
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : domain.UseCase<TParams, TResult>(dispatcher) {

    /** The buffer has no room, so emit suspends until every collector took the error. */
    @JvmField
    val errors: MutableSharedFlow<EventError> = MutableSharedFlow()

    /**
     * Starts false, and in this class only LoadingScope changes it. Scopes don't nest: the first
     * close lowers the flag even while an outer scope is still open.
     */
    @JvmField
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Loading is true from construction until close(). Use it with `use` so the flag is reset even
     * on error.
     */
    inner class LoadingScope : Closeable {
        init {
            loading.value = true
        }

        override fun close() {
            loading.value = false
        }
    }

    companion object {
        /**
         * Maps the throwable to an EventError through the UI, then emits it (the compiled form of a
         * suspend function: it returns the suspension marker when emit suspends).
         */
        @JvmStatic
        fun emitError(useCase: BaseUseCase<*, *>, ui: DomikUi, throwable: Throwable, continuation: Continuation<Any?>): Any? {
            // The error is mapped before the coroutine starts, so emit only ever sees the mapped
            // value.
            val eventError = ui.exceptionToErrorCode(throwable)
            val emit: suspend () -> Unit = { useCase.errors.emit(eventError) }
            // The emit runs on the caller's thread with no dispatch. The continuation is resumed
            // later only if the emit suspended; otherwise the result comes straight back.
            return emit.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
