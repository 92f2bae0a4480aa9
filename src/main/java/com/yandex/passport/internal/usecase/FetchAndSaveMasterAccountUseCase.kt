/*
 * Fetches a master account through FetchMasterAccountUseCase on the io dispatcher and, once that
 * succeeds, stores it with AccountsSaver, turning the analytics source into an event and passing
 * true as the third argument.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.core.accounts.AccountsSaver
import domain.CoroutineUseCase

internal class FetchAndSaveMasterAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchMasterAccountUseCase: FetchMasterAccountUseCase,
    private val accountsSaver: AccountsSaver
) : CoroutineUseCase<FetchMasterAccountUseCase.Params, ModernAccount>(coroutineDispatchers.io) {

    override suspend fun run(parameters: FetchMasterAccountUseCase.Params): Result<ModernAccount> {
        // A failed fetch skips saving entirely, while mapCatching turns an exception thrown by
        // save into a failed Result; the returned account is whatever save gives back.
        return fetchMasterAccountUseCase(parameters).mapCatching { master ->
            accountsSaver.save(master, parameters.analyticsFromValue.toEvent(), true)
        }
    }
}
