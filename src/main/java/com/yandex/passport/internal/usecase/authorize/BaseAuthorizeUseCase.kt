/*
 * Shared flow for authorize use cases: run first gets a master token from the subclass, then
 * fetches and saves the master account with it, and returns a failure from either step as a failed
 * Result.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase
import domain.UseCase

/**
 * UseCase receives the io dispatcher.
 */
internal abstract class BaseAuthorizeUseCase<TParams : BaseAuthorizeUseCase.Params>(
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchAndSaveMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
) : UseCase<TParams, MasterAccount>(coroutineDispatchers.io) {

    override suspend fun run(params: TParams): Result<MasterAccount> {
        // A failed token lookup returns at once, so no account fetch is attempted without a token.
        val masterToken = getMasterToken(params).getOrElse { return Result.failure(it) }
        // getOrThrow inside runCatching turns a failed fetch Result, or anything thrown while
        // building or running the call, into a failed Result.
        return runCatching {
            fetchAndSaveMasterAccountUseCase(
                FetchMasterAccountUseCase.Params(
                    environment = params.environment,
                    masterToken = masterToken,
                    socialCode = 0,
                    analyticsFromValue = params.analyticsFromValue
                )
            ).getOrThrow()
        }
    }

    abstract suspend fun getMasterToken(params: TParams): Result<MasterToken>

    interface Params {
        val environment: Environment
        val analyticsFromValue: AnalyticsFromValue
    }

    /** The name the Params of most authorize use cases implement. */
    interface UseCaseParams : Params
}
