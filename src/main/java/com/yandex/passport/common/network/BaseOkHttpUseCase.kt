package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Sends one HTTP request through the library's [OkHttpClient] and hands back the raw response.
 *
 * The call runs on the io dispatcher and is cancelled together with the calling coroutine. Any
 * failure of the exchange (no connection, timeout, broken stream) comes back as a failed
 * [Result]; the response body is left to the caller, who must close it.
 */
open class BaseOkHttpUseCase(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val okHttpClient: OkHttpClient,
) {

    open suspend fun execute(request: Request): Result<Response> =
        withContext(coroutineDispatchers.io) {
            try {
                Result.success(okHttpClient.newCall(request).await())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    suspend operator fun invoke(request: Request): Result<Response> = execute(request)

    private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        // enqueue, not execute, so the coroutine suspends instead of blocking a thread while the
        // call is in flight.
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Any HTTP status resumes here as a response; judging the status is the caller's
                // job.
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }
}
