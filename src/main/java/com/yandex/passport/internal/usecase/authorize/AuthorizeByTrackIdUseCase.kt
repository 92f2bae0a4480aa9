/*
 * Authorizes an account from a track id. The base class's run asks getMasterToken for a master
 * token, which here comes from a backend request keyed by the track, and then fetches and saves
 * the account for that token.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequest
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

internal class AuthorizeByTrackIdUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByTrackIdRequest: GetMasterTokenByTrackIdRequest,
) : BaseAuthorizeUseCase<AuthorizeByTrackIdUseCase.Params>(coroutineDispatchers, fetchMasterAccountUseCase) {

    /**
     * Sends the track's own environment and value, so the token is requested in whichever
     * environment the track was issued for; a failed request is returned unchanged.
     */
    override suspend fun getMasterToken(params: Params): Result<MasterToken> {
        return getMasterTokenByTrackIdRequest(
            GetMasterTokenByTrackIdRequest.Params(params.trackId.environment, params.trackId.value)
        )
    }

    data class Params(
        val trackId: TrackId,
        val socialCode: Int? = null,
    ) : BaseAuthorizeUseCase.Params {
        override val environment: Environment = trackId.environment
        override val analyticsFromValue: AnalyticsFromValue = AnalyticsFromValue.AUTHORIZE_BY_TRACK_ID
    }
}
