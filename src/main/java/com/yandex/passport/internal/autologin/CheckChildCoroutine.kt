/*
 * Reports a childish account to collectors as AccountNotFoundException, the same failure used when
 * no account matches the filter; emit suspends the caller for as long as the flow's buffer
 * requires.
 */
package com.yandex.passport.internal.autologin

import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.exception.AccountNotFoundException
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun checkChildCoroutine(resultFlow: MutableSharedFlow<Result<AccountInfo>>) {
    resultFlow.emit(
        Result.failure(
            AccountNotFoundException(
            "Accounts for auto login with provided filter not found"
        )
        )
    )
}
