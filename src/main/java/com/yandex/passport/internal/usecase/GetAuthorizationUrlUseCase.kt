/*
 * Builds a web authorization URL for an account. run looks up the account's master token and sends
 * it to the backend through AuthXTokenRequest, which returns a track id and an optional host.
 * buildAuthorizationUrl then appends "auth/session" and the track id either to that host or to the
 * environment's default URL. Failures from the request or from URL building are passed to
 * emitError with a DomikErrors instance and returned as a failed Result.
 */
package com.yandex.passport.internal.usecase

import android.net.Uri
import androidx.core.net.toUri
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest
import com.yandex.passport.internal.ui.domik.DomikErrors
import java.util.Locale

internal class GetAuthorizationUrlUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountsRetriever,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val authXTokenRequest: AuthXTokenRequest
) : BaseUseCase<GetAuthorizationUrlUseCase.Params, CommonUrl>(coroutineDispatchers.default) {
    private val domikStash = DomikErrors()

    override suspend fun run(params: Params): Result<CommonUrl> {
        LoadingScope().use {
            val (uid, _, returnUrl) = params
            val environment = uid.environment
            // If the uid has no stored account, a MasterToken built with null is sent and the
            // request still runs.
            val masterToken = accountsRetriever.getAccounts().getAccount(uid)?.masterToken ?: MasterToken(null)
            return authXTokenRequest.run(
                AuthXTokenRequest.Params(environment, masterToken, returnUrl, null)
            ).fold(
                onSuccess = { result ->
                    runCatching { CommonUrl(CommonUrl.fromUri(buildAuthorizationUrl(environment, result))) }
                },
                onFailure = {
                    Result.failure(it)
                }
            ).also {
                // Request failures and URL-building failures both arrive here, so each one is
                // reported before it is returned.
                it.onFailure { error ->
                    emitError(domikStash, error)
                }
            }
        }
    }

    fun buildAuthorizationUrl(environment: Environment, result: AuthXTokenRequest.Result): Uri {
        val host = result.host
        val trackId = result.trackId
        // Without a host from the backend, fall back to the environment's default URL
        return if (host.isNullOrBlank()) {
            baseUrlDispatcher.getUrlForHost(environment, null).toUri()
                .buildUpon()
                .appendEncodedPath("auth/session")
                .appendQueryParameter("track_id", trackId)
                .build()
        } else {
            Uri.parse(host)
                .buildUpon()
                .appendEncodedPath("auth/session")
                .appendQueryParameter("track_id", trackId)
                .build()
        }
    }

    data class Params(val uid: Uid, val locale: Locale?, val returnUrl: CommonUrl) {
        override fun toString(): String {
            return "Params(uid=$uid, locale=$locale, returnUrl=$returnUrl)"
        }
    }
}
