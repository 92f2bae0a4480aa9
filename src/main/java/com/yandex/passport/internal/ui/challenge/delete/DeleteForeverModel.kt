package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.api.AuthResult
import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.challenge.ChallengeModel
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel.BindState
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel.Effect
import com.yandex.passport.internal.usecase.DeleteAccountUseCase
import com.yandex.passport.internal.usecase.DeletePhonishForeverUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Deletes the account [uid] for good once its challenge is passed: a phonish account is deleted
 * on the backend directly, any other account on the passport page for deletion; after that it is
 * removed from the device. What the screen must do next comes out as [effects].
 */
internal class DeleteForeverModel(
    override val uid: Uid,
    viewModel: DeleteForeverViewModel,
    challengeHelper: ChallengeHelper,
    private val isChallengeNeeded: Boolean,
    private val accountsRetriever: AccountsRetriever,
    private val deletePhonishForeverUseCase: DeletePhonishForeverUseCase,
    private val webCaseFactory: DeleteForeverWebCaseFactory,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val currentAccountManager: SelectedAccountRepository,
) : ChallengeModel(uid, viewModel, challengeHelper, isChallengeNeeded) {

    /** Replays the last effect to a screen that subscribes late (after a rotation). */
    val effects = MutableSharedFlow<Effect>(replay = 1)

    override suspend fun fetchState(): BindState.ResultState {
        // The account is looked up in a fresh snapshot, so one removed since the screen opened
        // ends as AccountNotFoundResult.
        val account = accountsRetriever.accountsSnapshot().accountByUid(uid)
        if (account == null) {
            effects.emit(Effect.Result(AuthResult.AccountNotFoundResult.INSTANCE))
            // Early returns give the idle state; the outcome itself travels in effects.
            return createIdleState()
        }
        if (account.isPhonish) {
            // A phonish account needs no web page; any backend failure is taken as a need to sign
            // in again.
            val deleted = deletePhonishForeverUseCase(DeletePhonishForeverUseCase.Params(account))
            if (deleted.isFailure) {
                effects.emit(Effect.Relogin(uid, true))
                return createIdleState()
            }
        } else {
            val web = webCaseFactory.createDeleteWebCase(uid)
            // No page could be built for the account's session, so it must sign in again.
            if (web == null) {
                effects.emit(Effect.Relogin(uid, false))
                return createIdleState()
            }
            effects.emit(Effect.Web(web))
            // Suspends until the page returns. A false result is a cancel, and the account stays
            // on the device.
            if (!web.result.await()) {
                effects.emit(Effect.Result(AuthResult.CancelledResult.INSTANCE))
                return createIdleState()
            }
        }
        // Local removal runs only after the backend deletion went through. The selection is
        // cleared even when this removal fails.
        val removed = deleteAccountUseCase(account)
        if (currentAccountManager.selectedUid == uid) {
            currentAccountManager.clear()
        }
        effects.emit(
            Effect.Result(
                removed.exceptionOrNull()?.let { AuthResult.FailedResult(it) } ?: AuthResult.SuccessResult.INSTANCE
            )
        )
        return createActiveState()
    }

    /** The account must sign in again before it can be deleted. */
    suspend fun relogin() {
        // An account no longer on the device is treated as phonish.
        val isPhonish = accountsRetriever.accountsSnapshot().accountByUid(uid)?.isPhonish ?: true
        effects.emit(Effect.Relogin(uid, isPhonish))
    }

    /** Tries the deletion again, challenge first. */
    suspend fun retry() {
        // Idle replaces the replayed last effect, so a late subscriber does not see the old dialog
        // or result during the retry.
        effects.emit(Effect.Idle)
        processState()
    }
}
