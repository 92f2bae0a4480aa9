package com.yandex.passport.internal.network.backend

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a blocking backend call (`pc.f_2.f`, i.e. runBlocking): runs [request] with
 * [params] and gives its value, or throws its failure. The Java callers pass the continuation
 * slot of the compiled lambda as null.
 */
class ValidateLoginCall<P, T>(
    private val request: BaseBackendRequest<P, *, *, T>,
    private val params: P,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<T>, Any?> {

    /**
     * Runs the call in the given continuation. It returns COROUTINE_SUSPENDED when the call
     * suspends, else the value itself.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<T>): Any? {
        // getOrThrow turns a failed Result back into an exception for the blocking caller.
        val call: suspend () -> T = { request.execute(params).getOrThrow() }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
