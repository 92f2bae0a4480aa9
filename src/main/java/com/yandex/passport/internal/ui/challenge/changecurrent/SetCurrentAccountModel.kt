/*
 * Gives the challenge screen its final state for switching the current account, once the challenge
 * step is done.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent

import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.challenge.ChallengeModel
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel.BindState
import com.yandex.passport.internal.usecase.LogoutUseCase

/**
 * Makes the account [uid] the current one once its challenge is passed; the state is true when it
 * is current.
 */
internal class SetCurrentAccountModel(
    override val uid: Uid,
    viewModel: SetCurrentAccountViewModel,
    challengeHelper: ChallengeHelper,
    private val setCurrentAccountUseCase: LogoutUseCase,
    private val currentAccountManager: SelectedAccountRepository,
) : ChallengeModel(uid, viewModel, challengeHelper, true) {

    override suspend fun fetchState(): BindState.ResultState {
        // Example: if the selected uid already equals uid, the result is true without calling the
        // use case, so reopening the screen for the current account does no work.
        if (currentAccountManager.selectedUid == uid) {
            return BindState.ResultState(true)
        }
        // A failed use case gives false, which SetCurrentAccountActivity turns into a cancelled
        // result.
        return BindState.ResultState(setCurrentAccountUseCase.execute(uid).isSuccess)
    }
}
