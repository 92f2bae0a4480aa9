/*
 * Disables a phonish account on the backend. The account's uid environment and master token value
 * are sent through DisablePhonishRequest, and the request's own result is dropped.
 */
package com.yandex.passport.internal.usecase

import domain.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.network.backend.requests.DisablePhonishRequest

internal class DeletePhonishForeverUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val disablePhonishRequest: DisablePhonishRequest,
) : UseCase<DeletePhonishForeverUseCase.Params, Unit>(coroutineDispatchers.default) {
    // A failed request is not reported; only exceptions thrown while sending it are.
    override suspend fun run(params: Params): Result<Unit> = runCatching {
        val uid = params.account.uid
        // If requireValue throws, runCatching returns a failure and no request is sent.
        val xTokenClientId = params.account.masterToken.requireValue()
        disablePhonishRequest(DisablePhonishRequest.Params(uid.environment, xTokenClientId)).getOrNull()
        Unit
    }

    data class Params(val account: MasterAccount)
}
