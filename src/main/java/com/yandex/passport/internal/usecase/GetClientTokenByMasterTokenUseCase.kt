/*
 * Obtains a client token for a master account from three sources in order: the current token
 * store, then the legacy account database, then a backend request that exchanges the master token.
 * A token found in the legacy database is moved into the current store and removed from the legacy
 * one. A token from the backend is saved and may queue a push subscription. run resolves
 * credentials per environment, while the public helpers take them as arguments and can be called
 * directly.
 */
package com.yandex.passport.internal.usecase

import androidx.collection.ArrayMap
import com.yandex.passport.api.exception.ApiException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.dao.ClientTokenDao
import com.yandex.passport.internal.database.AccountDatabaseHelper
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.push.PushSubscriptionScheduler
import com.yandex.passport.internal.report.reporters.ReportMessageProvider
import domain.UseCase

/**
 * Use-case for requesting a client token using an already obtained master token.
 */
internal class GetClientTokenByMasterTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val properties: PassportProperties,
    private val clientTokenDao: ClientTokenDao,
    private val legacyDatabaseHelper: AccountDatabaseHelper,
    private val accountsUpdater: AccountsUpdater,
    private val eventReporter: EventReporter2,
    private val getClientTokenByMasterTokenRequest: GetClientTokenByMasterTokenRequest,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val databaseHelper: DatabaseHelper,
    private val pushSubscriptionScheduler: PushSubscriptionScheduler,
    private val flagRepository: FlagRepository,
) : UseCase<MasterAccount, ClientToken>(coroutineDispatchers.default) {

    /**
     * Missing client credentials for the account's environment throw ApiException out of run
     * rather than yielding a failed Result.
     */
    override suspend fun run(params: MasterAccount): Result<ClientToken> {
        val environment = params.uid.environment
        val clientCredentials = properties.getClientCredentials(environment)
            ?: throw ApiException(environment)

        return requestClientTokenWithFallback(params, clientCredentials, properties)
    }

    suspend fun requestClientTokenWithFallback(
        masterAccount: MasterAccount,
        clientCredentials: ClientCredentials,
        properties: PassportProperties,
    ): Result<ClientToken> {
        // Any DAO exception, including the EmptyResultException thrown for a missing token,
        // becomes a failure here and sends control to the legacy lookup.
        var result = runCatching {
            clientTokenDao.getClientToken(masterAccount.uid, clientCredentials.clientId)
                ?: throw EmptyResultException()
        }

        if (result.isFailure) {
            result = runCatching {
                getStoredClientToken(masterAccount, clientCredentials)
            }
        }

        // A success from either local store returns without any network call; only when both fail
        // does control reach the backend.
        if (result.isSuccess) {
            return result
        }

        // getOrThrow rethrows the request's failure and runCatching wraps it again, so the caller
        // receives the same exception in a failed Result.
        return runCatching {
            requestClientTokenFromBackend(masterAccount, clientCredentials, properties).getOrThrow()
        }
    }

    @Throws(EmptyResultException::class)
    fun getStoredClientToken(masterAccount: MasterAccount, clientCredentials: ClientCredentials): ClientToken {

        val token = legacyDatabaseHelper.getClientToken(masterAccount.accountName, clientCredentials.clientId)

        // The token is saved to the new store before it is dropped from the legacy one, so a
        // failure between the two steps leaves it in at least one store.
        if (token != null) {
            clientTokenDao.saveClientToken(masterAccount.uid, token)
            legacyDatabaseHelper.dropClientToken(token.value)
            eventReporter.analyticsTrackerWrapper.report(AnalyticsEvent.DiagnosticEvent.legacyDatabaseAccess, ArrayMap())
        }

        return token ?: throw EmptyResultException()
    }

    suspend fun requestClientTokenFromBackend(
        masterAccount: MasterAccount,
        clientCredentials: ClientCredentials,
        properties: PassportProperties,
    ): Result<ClientToken> {
        val environment = masterAccount.uid.environment
        val baseUrl = baseUrlDispatcher.getUrlForHost(environment, null)
        // The return path is the backend base URL for the environment with the already-encoded
        // segment closewebview appended as the last path element.
        val uri = CommonUrl.parseUri(baseUrl)
            .buildUpon()
            .appendEncodedPath("closewebview")
            .build()
        val webViewRetpath: String = CommonUrl.toUrlString(uri)

        val requestParams = GetClientTokenByMasterTokenRequest.Params(
            environment = environment,
            masterToken = masterAccount.masterToken,
            clientCredentials = clientCredentials,
            applicationPackageName = properties.applicationPackageName,
            applicationVersion = properties.applicationVersion,
            webViewRetpath = CommonUrl(webViewRetpath),
            null
        )

        val result = getClientTokenByMasterTokenRequest.execute(requestParams)
        val clientToken = result.getOrNull()

        // Only a successful result is persisted, and the push subscription is queued after the
        // save, only when the PUSH_SUBSCRIPTION flag is enabled.
        if (clientToken != null) {
            databaseHelper.saveClientToken(masterAccount.uid, clientToken)

            // Enqueue push token subscription task.
            if (flagRepository.isEnabled(Flags.PUSH_SUBSCRIPTION)) {
                pushSubscriptionScheduler.enqueueSubscription()
            }
        }

        val e = result.exceptionOrNull()
        // Only an EmptyResultException is reported against the account through accountsUpdater;
        // other failures skip that report, and the result is returned unchanged either way.
        if (e is EmptyResultException) {
            accountsUpdater.reportError(masterAccount, ReportMessageProvider.GET_CLIENT_TOKEN)
        }

        return result
    }
}
