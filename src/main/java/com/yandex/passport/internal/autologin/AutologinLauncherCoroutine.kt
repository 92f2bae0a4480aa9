/*
 * Converts the sign-in screen's Result<LoginResult> into a Result<AccountInfo> and publishes it on
 * the shared result flow.
 */
package com.yandex.passport.internal.autologin

import com.yandex.passport.api.AccountInfo
import com.yandex.passport.internal.entities.LoginResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun autologinLauncherCoroutine(
    result: Result<LoginResult>,
    kNewAutologinPerformer: KNewAutologinPerformer,
    resultFlow: MutableSharedFlow<Result<AccountInfo>>,
) {
    val exception = result.exceptionOrNull()
    val resultAccountInfoFromUpdate: Result<AccountInfo> = if (exception == null) {
        val loginResult = result.getOrThrow()
        // Only on success is the uid passed to passportApi.i, and its Result is forwarded
        // unchanged.
        kNewAutologinPerformer.passportApi.i(loginResult.uid)
    } else {
        Result.failure(exception)
    }

    // The emit runs in a new emitScope coroutine, so this function returns without waiting for
    // collectors.
    kNewAutologinPerformer.emitScope.launch {
        resultFlow.emit(resultAccountInfoFromUpdate)
    }
}
