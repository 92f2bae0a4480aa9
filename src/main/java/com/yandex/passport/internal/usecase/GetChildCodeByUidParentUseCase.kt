/*
 * Fetches a code for a child account on behalf of its parent account. run resolves client
 * credentials for the parent's environment, finds the parent's master token among the retrieved
 * accounts, and sends both with the child uid in one backend request. That request's Result is
 * returned as is. Missing credentials or a missing parent account throw instead of producing a
 * failed Result.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.ApiException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest
import com.yandex.passport.internal.properties.PassportProperties
import domain.UseCase

internal class GetChildCodeByUidParentUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getChildCodeByUidParentRequest: GetChildCodeByUidParentRequest,
    private val properties: PassportProperties,
    private val accountsRetriever: AccountsRetriever,
) : UseCase<GetChildCodeByUidParentUseCase.Params, Code>(coroutineDispatchers.default) {

    data class Params(val childUid: Uid, val parentUid: Uid)

    override suspend fun run(params: Params): Result<Code> {
        /**
         * The environment comes from the parent uid only; the child uid is not checked to share
         * it.
         */
        val environment = params.parentUid.environment
        val clientCredentials = properties.getClientCredentials(environment)
            ?: throw ApiException(environment)

        /**
         * The safe call makes a parent uid absent from the retrieved accounts fall through to
         * AccountNotFoundException.
         */
        val masterToken =
            accountsRetriever.retrieveAccounts().findAccount(params.parentUid)
                ?.masterToken ?:
            throw AccountNotFoundException(params.parentUid)

        val requestParams = GetChildCodeByUidParentRequest.Params(
            masterToken = masterToken,
            environment = environment,
            credentials = clientCredentials,
            childUid = params.childUid
        )

        return getChildCodeByUidParentRequest.execute(requestParams)
    }
}
