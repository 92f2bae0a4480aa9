/*
 * Takes the uid picked in the account picker, turns it into a Result<AccountInfo> through
 * passportApi.i and publishes that on the shared flow. A failed pick is passed on as the same
 * failure.
 */
package com.yandex.passport.internal.autologin

import com.yandex.passport.api.AccountInfo
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun autologinWithAccountCoroutine(
    result: Result<Uid>,
    kNewAutologinPerformer: KNewAutologinPerformer,
    resultFlow: MutableSharedFlow<Result<AccountInfo>>,
) {

    val exception = result.exceptionOrNull()

    val resultWithException: Result<AccountInfo> = if (exception == null) {
        val uid = result.getOrThrow()
        val performUpgrade = kNewAutologinPerformer.passportApi.i(uid)
        performUpgrade
    } else {
        Result.failure(exception)
    }

    // The emit runs in its own emitScope coroutine, so the caller does not suspend on it.
    kNewAutologinPerformer.emitScope.launch {
        resultFlow.emit(resultWithException)
    }
}
