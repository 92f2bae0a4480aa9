package domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The base of the library's use cases: one operation on parameters [P] with a result [R], run on
 * the [coroutineDispatcher] the use case was made with. The outcome, failure included, comes back
 * as a [Result].
 *
 * The Kotlin use cases write the operation in [run] or [execute]; the Java ones write it in the
 * two-argument [execute] (the compiled form of a suspend function: it returns the [Result], or
 * COROUTINE_SUSPENDED) and return the [Result] themselves. Callers may call either name, or call the
 * use case itself: a [run] hands over to the Java [execute] or else to [execute] when a subclass
 * wrote only that, and [execute] moves a [run] onto the dispatcher.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    open suspend fun run(params: P): Result<R> {
        // Tries the Java form first. By default it returns NotWritten without suspending, and the
        // Kotlin execute runs instead.
        val written = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> execute(params, continuation) }
        if (written === NotWritten) return execute(params)
        // The Java side may hand back the Result boxed or as its raw value.
        @Suppress("UNCHECKED_CAST")
        return (if (written is Result<*>) written else interop.KotlinResults.box<R>(written)) as Result<R>
    }

    /**
     * The operation as the Java use cases write it (a suspend function's compiled form, which the
     * suspend [execute] can't be overridden by from Java, its name being mangled).
     */
    open fun execute(params: P, continuation: Continuation<Any?>): Any? = NotWritten

    /**
     * run and execute call each other. A subclass must override run, this execute or the Java
     * execute, or the calls never end.
     */
    open suspend fun execute(params: P): Result<R> = withContext(coroutineDispatcher) { run(params) }

    suspend operator fun invoke(params: P): Result<R> = execute(params)

    /** [invoke] as the Java use cases call it: the Result comes back boxed, as a suspend call's value. */
    @JvmName("a")
    suspend fun invokeFromJava(params: P): Any? = invoke(params)

    /**
     * Compared by identity, so nothing a Java execute returns can be mistaken for it.
     */
    private object NotWritten
}
