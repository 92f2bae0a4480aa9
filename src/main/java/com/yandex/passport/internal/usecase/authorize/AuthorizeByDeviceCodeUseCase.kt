/*
 * Gets a master token from a device code as the token step of BaseAuthorizeUseCase. Params takes
 * the environment directly from the caller and fixes the analytics source itself.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

internal class AuthorizeByDeviceCodeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByDeviceCodeRequest: GetMasterTokenByDeviceCodeRequest
) : BaseAuthorizeUseCase<AuthorizeByDeviceCodeUseCase.Params>(coroutineDispatchers, fetchMasterAccountUseCase) {

    /**
     * Only the environment and the device code are sent; the request's Result is returned
     * unchanged.
     */
    override suspend fun getMasterToken(params: Params): Result<MasterToken> {
        val requestParams =
            GetMasterTokenByDeviceCodeRequest.Params(params.environment, params.deviceCode)
        return getMasterTokenByDeviceCodeRequest.execute(requestParams)
    }

    data class Params(
        val deviceCode: String,
        override val environment: Environment,
        val socialCode: Int? = null
    ) : BaseAuthorizeUseCase.UseCaseParams {
        /**
         * Fixed for every instance, so callers cannot set another analytics source and copy()
         * cannot change it.
         */
        override val analyticsFromValue: AnalyticsFromValue = AnalyticsFromValue.DEVICE_CODE
    }
}
