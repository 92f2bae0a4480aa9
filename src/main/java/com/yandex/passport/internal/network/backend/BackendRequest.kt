package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.analytics.BackendReporter

/**
 * A backend call made with an account's master token, with errors in the common
 * `{"status": "error", "errors": [...]}` form.
 *
 * When the parameters carry the token ([MasterTokenProvider]), its fate is recorded with the
 * [masterTokenTombstoneManager]: a call the backend refuses because the token is no longer valid
 * ([EmptyResultException]) marks the token dead, and a later successful call with a token marked
 * dead clears the mark again.
 */
abstract class BackendRequest<P, R, T>(
    coroutineDispatchers: CoroutineDispatchers,
    backendReporter: BackendReporter,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    responseTransformer: BackendDefaults<R, BackendErrorResponse>,
    resultTransformer: BackendResultTransformer<P, R, BackendErrorResponse, T>,
    private val masterTokenTombstoneManager: MasterTokenTombstoneManager,
) : BaseBackendRequest<P, R, BackendErrorResponse, T>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer,
) {

    override suspend fun run(params: P): Result<T> {
        val result = super.run(params)
        // Parameters without a master token, or whose token has no value, skip the tombstone
        // bookkeeping and get the result unchanged.
        val token = (params as? MasterTokenProvider)?.masterToken?.value ?: return result
        // Only EmptyResultException marks the token. Network or parse failures leave its mark as
        // it is.
        if (result.exceptionOrNull() is EmptyResultException) {
            masterTokenTombstoneManager.markTombstone(token)
        } else if (result.isSuccess && masterTokenTombstoneManager.checkAccount(token)) {
            masterTokenTombstoneManager.clearTombstone(token)
        }
        return result
    }
}
