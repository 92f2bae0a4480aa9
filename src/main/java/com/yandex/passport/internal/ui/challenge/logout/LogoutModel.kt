package com.yandex.passport.internal.ui.challenge.logout

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.challenge.ChallengeModel
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel.BindState
import com.yandex.passport.internal.usecase.DeleteAccountUseCase
import com.yandex.passport.internal.usecase.LogoutAccountUseCase
import com.yandex.passport.internal.usecase.SearchMasterAccountUseCase

/**
 * Logs the account [uid] out once its challenge is passed: with [LogoutBehaviour.DROP_CLIENT_TOKEN]
 * only this application lets it go, with [LogoutBehaviour.DROP_X_TOKEN] the account is removed
 * from the device. The state is true when the logout went through.
 */
internal class LogoutModel(
    override val uid: Uid,
    viewModel: LogoutViewModel,
    challengeHelper: ChallengeHelper,
    private val logoutAccountUseCase: LogoutAccountUseCase,
    private val behaviour: LogoutBehaviour,
    private val searchMasterAccountUseCase: SearchMasterAccountUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : ChallengeModel(uid, viewModel, challengeHelper, true) {

    override suspend fun fetchState(): BindState.ResultState {
        val result = when (behaviour) {
            // Only this application's token goes; the account stays on the device.
            LogoutBehaviour.DROP_CLIENT_TOKEN -> logoutAccountUseCase.execute(uid)
            // A failed lookup, a failed cast or a failed deletion all end up in the same failed
            // result.
            LogoutBehaviour.DROP_X_TOKEN -> searchMasterAccountUseCase.execute(uid)
                .mapCatching { deleteAccountUseCase(it as MasterAccount).getOrThrow() }
        }
        // Every error is reduced to false; no exception reaches the screen.
        return BindState.ResultState(result.isSuccess)
    }
}
