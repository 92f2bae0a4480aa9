package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Runs a request through [BaseOkHttpUseCase] and repeats it when the exchange fails with an
 * [IOException] (a dropped connection, a timeout), up to [ATTEMPTS] attempts with a growing pause
 * in between. An HTTP reply of any status is a success here: status codes are for the request
 * classes to judge. Other failures are returned at once.
 *
 * [OkHttpRequestUseCase] is the name the request classes and the DI graph use for this class.
 */
open class RetryingOkHttpUseCase(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val baseOkHttpUseCase: BaseOkHttpUseCase,
) {

    open suspend fun execute(request: Request): Result<Response> =
        withContext(coroutineDispatchers.io) {
            var result = baseOkHttpUseCase.execute(request)
            var attempt = 1
            // Only IOException failures repeat. With 3 attempts and 300 ms, the pauses are 300
            // then 600 ms, 900 ms of waiting at most.
            while (result.exceptionOrNull() is IOException && attempt < ATTEMPTS) {
                // delay is cancellable, so cancelling the caller also ends the retries.
                delay(RETRY_DELAY_MS * attempt)
                attempt++
                result = baseOkHttpUseCase.execute(request)
            }
            result
        }

    suspend operator fun invoke(request: Request): Result<Response> = execute(request)

    companion object {
        const val ATTEMPTS = 3
        const val RETRY_DELAY_MS = 300L
    }
}
