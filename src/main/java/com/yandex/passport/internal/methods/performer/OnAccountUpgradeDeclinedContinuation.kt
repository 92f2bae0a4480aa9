package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.methods.PassportMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The work of [AccountUpgradeDeclinedPerformer]: the user declined the account upgrade, so the
 * upgrade is postponed for the account. ([completion] is the continuation slot of the
 * performer's call; a block starts without one.)
 */
internal class OnAccountUpgradeDeclinedContinuation(
    private val performer: AccountUpgradeDeclinedPerformer,
    private val method: PassportMethod.OnAccountUpgradeDeclinedMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {

    /**
     * An exception thrown by perform becomes a failed Result through runCatching.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        // Hands this coroutine's continuation straight to perform. The value it resumes with is
        // discarded, and only Unit is answered.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            performer.accountUpgradeRefuseUseCase.perform(method.uidArg.value, continuation)
        }
        Unit
    }
}
