/*
 * Decides how an autologin attempt proceeds and, where no screen is needed, emits the outcome on
 * the performer's resultFlow. Outside child mode it calls tryAutoLogin(properties). In child mode
 * it calls the overload that takes a context, which may fail with a LaunchIntentException that is
 * turned into a sign-in screen start. A found account that is not childish leads to the account
 * picker, whose answer reaches resultFlow through the launcher's callback.
 */
package com.yandex.passport.internal.autologin

import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.AutoLoginResult
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.exception.LaunchIntentException
import kotlinx.coroutines.launch

internal suspend fun launchCoroutine(
    isChildMode: Boolean,
    kNewAutologinPerformer: KNewAutologinPerformer,
    properties: AccountChooser,
) {

    if (!isChildMode) {
        val result: Result<AccountInfo> = kNewAutologinPerformer.limitedApi.tryAutoLogin(properties)
        if (result.isSuccess) {
            val account = result.getOrThrow()
            // a childish account is reported as not found
            if (account.loginType != LoginType.CHILDISH) {
                kNewAutologinPerformer.autologinWithAccountLauncher.launch(
                    KNewAutologinPerformer.AutoLoginWithAccountParams(
                        properties,
                        account
                    )
                )
            } else {
                kNewAutologinPerformer.emitScope.launch {
                    checkChildCoroutine(kNewAutologinPerformer.resultFlow)
                }
            }
        }

        // A failed tryAutoLogin is emitted inline, so this coroutine suspends until the flow
        // accepts it. Success and failure are exclusive, so only one of the two blocks acts.
        result.exceptionOrNull()?.let { exception ->
            kNewAutologinPerformer.resultFlow.emit(Result.failure(exception))
        }
    } else {
        val result: Result<AutoLoginResult> =
            kNewAutologinPerformer.limitedApi.tryAutoLogin(kNewAutologinPerformer.context, properties)
        result.exceptionOrNull()?.let { exception ->
            if (exception is LaunchIntentException) {
                // The exception's intent is started through AutoLoginResultContract, and its
                // answer arrives later in autologinLauncherCoroutine.
                kNewAutologinPerformer.autologinLauncher.launch(exception)
            } else {
                kNewAutologinPerformer.resultFlow.emit(Result.failure(exception))
            }
        }
        if (result.isSuccess) {
            val accountOrSuccess = result.getOrThrow()
            // When isPresent() is false, the carried account is emitted as a success straight away
            // and no screen opens.
            if (!accountOrSuccess.isPresent()) {
                kNewAutologinPerformer.resultFlow.emit(Result.success(accountOrSuccess.account))
            } else {
                // Same split as outside child mode: a childish account is reported as not found,
                // and any other account goes to the picker.
                if (accountOrSuccess.account.loginType != LoginType.CHILDISH) {
                    kNewAutologinPerformer.autologinWithAccountLauncher.launch(
                        KNewAutologinPerformer.AutoLoginWithAccountParams(
                            properties,
                            accountOrSuccess.account
                        )
                    )
                } else {
                    kNewAutologinPerformer.emitScope.launch {
                        checkChildCoroutine(
                            kNewAutologinPerformer.resultFlow,
                        )
                    }
                }
            }
        }
    }
}
