package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.analytics.BackendReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * One call to the sign-in backend: [P] are the call's parameters, [R] and [E] the success and
 * error bodies the backend replies with, [T] what the caller gets.
 *
 * A run builds the HTTP request with [getRequestFactory], sends it through [okHttpRequestUseCase],
 * reads the reply with [responseTransformer] and turns it into the result with
 * [resultTransformer]. Every failure on the way (no connection, a bad body, a backend error the
 * result transformer throws for) ends up in the returned [Result]; only cancellation is thrown.
 */
abstract class BaseBackendRequest<P, R, E, T>(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val backendReporter: BackendReporter,
    private val okHttpRequestUseCase: OkHttpRequestUseCase,
    private val responseTransformer: BackendDefaults<R, E>,
    private val resultTransformer: BackendResultTransformer<P, R, E, T>,
) {

    /**
     * Asked for on every run. The returned factory builds the request from that run's parameters.
     */
    abstract fun getRequestFactory(): BackendRequestFactory<P>

    /** Runs the call on the io dispatcher. */
    open suspend fun execute(params: P): Result<T> = executeRequest(params)

    /**
     * Lets a request be called like a function: request(params).
     */
    suspend operator fun invoke(params: P): Result<T> = execute(params)

    /**
     * The whole round trip runs on the io dispatcher, whichever dispatcher the caller is on.
     */
    suspend fun executeRequest(params: P): Result<T> =
        withContext(coroutineDispatchers.io) { run(params) }

    /** One round trip; subclasses wrap it to report or post-process the outcome. */
    open suspend fun run(params: P): Result<T> =
        try {
            val request = getRequestFactory().createRequest(params)
            // A failed send is rethrown so that it reaches the catch below and becomes a failed
            // Result.
            val response = okHttpRequestUseCase.execute(request).getOrElse { error ->
                if (error is IOException) {
                    // Only IOException (no connection, timeouts) is reported as a temporary error.
                    // Other failures are not.
                    backendReporter.reportTemporaryError(error)
                }
                throw error
            }
            val apiResult = responseTransformer.transformResponse(response)
            Result.success(resultTransformer.transform(params, apiResult))
        } catch (e: CancellationException) {
            // Cancellation must propagate. Wrapping it in a Result would let the cancelled
            // coroutine carry on as if the call had merely failed.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, errors included, becomes a failed Result.
            Result.failure(e)
        }
}
