/*
 * Handles each DeleteAccount action by pairing it with the latest state and running the delete use
 * case. On success it loads the accounts again with the stored login properties, or resets when
 * there are none. A failed delete becomes an Error action. While this runs, the reducer has
 * already switched the screen to loading for the same DeleteAccount action.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import com.yandex.passport.internal.usecase.DeleteAccountUseCase
import flows.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import mvi.Combiner

/**
 * Removes the account the user deleted from the account list, then loads the accounts again so
 * the list shows what is left.
 */
internal class DeleteAccountMiddleware(
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : Combiner<BouncerAction, BouncerState2> {
    override fun combine(actions: Flow<BouncerAction>, states: Flow<BouncerState2>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.DeleteAccount>()
        .withLatestFrom(states) { action, state ->
            val deleted = deleteAccountUseCase(action.accountToDelete)
            val properties = state.loginProperties
            when {
                // The failure is checked first, so a failed delete never triggers a reload, even
                // when login properties are present.
                deleted.isFailure -> BouncerAction.Error(
                    "DeleteAccountMiddleware", "Failed to delete account", deleted.exceptionOrNull()
                )
                // The reload rebuilds the account list, which then no longer includes the deleted
                // account.
                properties != null -> BouncerAction.LoadAccounts(properties)
                else -> BouncerAction.Reset.INSTANCE
            }
        }
}
