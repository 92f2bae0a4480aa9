package com.yandex.passport.internal.methods.requester

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.provider.ContentProviderCaller
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.internal.provider.ProviderCaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Carries a method call from the application's process to the library's content provider
 * ([InternalProvider], in the library's own process) and brings its answer bundle back.
 *
 * The library's process may be starting or may have died: a call the provider could not take
 * (no provider client, or the remote end gone) is tried again, [ATTEMPTS] times in all.
 */
class MethodRequestDispatcher(private val caller: ProviderCaller) {

    constructor(context: Context) : this(
        ContentProviderCaller(context.contentResolver, InternalProvider.COMPANION.getUri(context))
    )

    /**
     * The provider call blocks on interprocess communication, so it runs on the IO dispatcher.
     */
    suspend fun call(method: ApiMethod, arguments: Bundle): Result<Bundle> = withContext(Dispatchers.IO) {
        var lastError: Throwable? = null
        // At most 3 tries with 300 ms between them, so at most 2 waits, or 600 ms of delay, in
        // all.
        for (attempt in 1..ATTEMPTS) {
            try {
                val answer = caller.call(method.name, arguments)
                if (answer != null) {
                    return@withContext Result.success(answer)
                }
                // A null answer is treated like a lost connection and is tried again.
                lastError = IllegalStateException("The passport provider gave no answer to $method")
            } catch (e: RemoteException) {
                lastError = e
            } catch (e: RuntimeException) {
                return@withContext Result.failure(e)
            }
            // No wait follows the last attempt.
            if (attempt < ATTEMPTS) {
                delay(RETRY_DELAY_MILLIS)
            }
        }
        // The failure carries the error of the last attempt.
        Result.failure(lastError ?: IllegalStateException("The passport provider gave no answer to $method"))
    }

    private companion object {
        const val ATTEMPTS = 3
        const val RETRY_DELAY_MILLIS = 300L
    }
}
