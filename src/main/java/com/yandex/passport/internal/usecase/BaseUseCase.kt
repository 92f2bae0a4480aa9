package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.EventError
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base class that exposes an error stream and a loading flag to its observers.
 *
 * Kotlin version of BaseUseCase.java: a Kotlin use case can't extend the Java one (through a Java
 * class the two execute forms of domain.UseCase clash on the JVM).
 */
abstract class BaseUseCase<TParams, TResult>(
    dispatcher: CoroutineDispatcher,
) : domain.UseCase<TParams, TResult>(dispatcher) {

    /** With the default buffer, emit suspends until every collector has taken the error. */
    @JvmField
    val errors: MutableSharedFlow<EventError> = MutableSharedFlow()

    @JvmField
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Loading is true from construction until close(). Use it with use {} so the flag is reset
     * even on error.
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
         * Maps the throwable to an EventError through the UI, then emits it. Returns the
         * suspension marker when emit suspends.
         */
        @JvmStatic
        fun emitError(useCase: BaseUseCase<*, *>, ui: DomikUi, throwable: Throwable, continuation: Continuation<Any?>): Any? {
            val eventError = ui.exceptionToErrorCode(throwable)
            val emit: suspend () -> Any? = { useCase.errors.emit(eventError) }
            return emit.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
