package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.InvalidResultException
import com.yandex.passport.common.util.runBlockingCatchingFlat
import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.GetChallengeUseCase
import com.yandex.passport.internal.usecase.LogoutUseCase
import interop.KotlinResults

/**
 * Handles SetCurrentAccount: makes the account with the given uid the current one. Leaving the
 * current account may be guarded by a challenge: while the backend asks for one (or the check
 * fails), the current account stays as it is and the call fails.
 *
 * [setCurrentAccountUseCase] is the use case that selects an account (its class carries the name
 * LogoutUseCase in the tree).
 */
internal class SetCurrentAccountPerformer(
    private val getChallengeUseCase: GetChallengeUseCase,
    private val currentAccountManager: SelectedAccountRepository,
    private val setCurrentAccountUseCase: LogoutUseCase,
) : Performer<Unit, PassportMethod.SetCurrentAccountMethod> {

    /**
     * A failure thrown in the block comes back in the result instead of escaping the call.
     */
    override fun perform(method: PassportMethod.SetCurrentAccountMethod): Any? =
        KotlinResults.unbox(
            runBlockingCatchingFlat {
                // The challenge is checked first, and getOrThrow rethrows its failure, so a
                // refused or failed check leaves the current account unchanged.
                checkChallenge().getOrThrow()
                setCurrentAccountUseCase.execute(method.uidArg.value)
            }
        )

    private suspend fun checkChallenge(): Result<Unit> {
        // With no current account there is nothing to leave, so no challenge is asked for.
        val currentUid = currentAccountManager.selectedUid ?: return Result.success(Unit)
        return getChallengeUseCase(GetChallengeUseCase.Params(currentUid)).mapCatching { challenge ->
            if (challenge != GetChallengeUseCase.Result.NotRequired) {
                throw InvalidResultException("A challenge is required to change the current account")
            }
        }
    }
}
