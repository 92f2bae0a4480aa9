package com.yandex.passport.internal.account

import com.yandex.passport.internal.ui.social.gimap.MailProvider
import com.yandex.passport.api.exception.ApiException
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.accounts.AccountsException
import com.yandex.passport.internal.core.accounts.AccountsSaver
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.network.BackendParser
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.network.client.BackendClient
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.network.response.AuthResponse
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Signs accounts in: turns a master token, a login and password, a social task or a backend
 * authorization answer into a stored [MasterAccount]. The blocking calls run on the caller's
 * (worker) thread.
 */
internal class LoginController(
    private val clientChooser: ClientChooser,
    @JvmField val accountsSaver: AccountsSaver,
    private val properties: PassportProperties,
    private val databaseHelper: DatabaseHelper,
    private val eventReporter: EventReporter2,
    private val backendUrlProvider: BackendUrlProvider,
    private val backendParser: BackendParser,
    private val authorizeByPasswordUseCase: AuthorizeByPasswordUseCase,
    private val fetchMasterAccountUseCase: FetchMasterAccountUseCase,
    private val fetchSuggestedLanguageUseCase: FetchSuggestedLanguageUseCase,
) {

    /**
     * A client is chosen for each environment, so calls never mix the backends of different
     * environments.
     */
    fun getBackendClient(environment: Environment): BackendClient = clientChooser.getBackendClient(environment)

    /**
     * A missing pair for the environment throws ApiException before any network call is made.
     */
    private fun getClientCredentials(environment: Environment): ClientCredentials =
        properties.getCredentials(environment) ?: throw ApiException(environment)

    /** The account of [masterToken] as the backend describes it now; it is not stored. */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun getAccountByMasterToken(
        environment: Environment,
        masterToken: MasterToken,
        socialCode: Int,
        fromValue: AnalyticsFromValue,
    ): ModernAccount = runBlocking {
        // runBlocking blocks the calling thread until the fetch ends, so this must not run on the
        // main thread. getOrThrow rethrows the fetch's failure.
        fetchMasterAccountUseCase(FetchMasterAccountUseCase.Params(environment, masterToken, socialCode, fromValue))
    }.getOrThrow()

    /** Like [getAccountByMasterToken] for a social (mailish) provider; the caller stores it. */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun loginSocialByMasterToken(
        environment: Environment,
        masterToken: MasterToken,
        providerCode: Int,
        fromValue: AnalyticsFromValue,
    ): ModernAccount = getAccountByMasterToken(environment, masterToken, providerCode, fromValue)

    /** Stores the account of [masterToken] and returns it as stored. */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun loginByMasterToken(
        environment: Environment,
        masterToken: MasterToken,
        fromValue: AnalyticsFromValue,
        socialCode: Int,
    ): MasterAccount = accountsSaver.save(
        getAccountByMasterToken(environment, masterToken, socialCode, fromValue),
        fromValue.toEvent(),
        true,
    )

    /** An account the application hands over by its master token (the add-account method). */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun createAccount(environment: Environment, masterToken: MasterToken): MasterAccount =
        loginByMasterToken(environment, masterToken, AnalyticsFromValue.AUTHORIZE_BY_TOKEN, 0)

    /**
     * An account from a raw backend authorization answer (JSON with the account's `x_token`), as an
     * application that signed in by itself hands it over.
     */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun login(environment: Environment, rawJson: String, fromValue: AnalyticsFromValue): MasterAccount {
        // Non-JSON text, or text without "x_token", throws JSONException. Other fields in the
        // answer are ignored, because the account data is fetched again by the token.
        val masterToken = MasterToken.create(JSONObject(rawJson).getString("x_token"))
        // A social code of 0 is passed, since this is not a social sign-in.
        return loginByMasterToken(environment, masterToken, fromValue, 0)
    }

    /** The account of a finished social sign-in task ([taskId] from the social provider's page). */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun authorizeByTaskId(environment: Environment, taskId: String, socialCode: Int): MasterAccount {
        // The credentials are resolved before the request, so a missing pair fails without a
        // network call.
        val masterToken = getBackendClient(environment).getMasterTokenByTaskId(taskId, getClientCredentials(environment))
        // The account is stored and reported as a web-view social sign-in.
        return loginByMasterToken(environment, masterToken, AnalyticsFromValue.WEBVIEW_SOCIAL, socialCode)
    }

    /** Stores the account a backend authorization answered with. */
    fun createMasterAccount(
        environment: Environment,
        authResponse: AuthResponse,
        legacyAccountName: String?,
        fromValue: AnalyticsFromValue,
    ): MasterAccount = accountsSaver.save(
        ModernAccount.create(environment, authResponse.masterToken, authResponse.userInfo, Stash(emptyMap()), legacyAccountName),
        fromValue.toEvent(),
        true,
    )

    /**
     * Signs in with a login and password: the backend opens a track for the login, then the
     * password is checked on that track and the account stored.
     */
    @JvmName("authorizeByCredentials")
    suspend fun authorizeByCredentials(
        credentials: UserCredentials,
        analyticsFrom: AnalyticsFromValue,
    ): Result<MasterAccount> {
        val environment = credentials.environment
        // Any failure while opening the track, including missing credentials, is returned as a
        // failure rather than thrown.
        val trackId = try {
            val clientCredentials = getClientCredentials(environment)
            val networkClient = getBackendClient(environment)
            // Only the network call is moved to the IO dispatcher, so callers may suspend here
            // from the main thread.
            withContext(Dispatchers.IO) { networkClient.startAuthorization(credentials.login, clientCredentials) }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // A failure of the password step comes back in the use case's Result. It is not thrown.
        return authorizeByPasswordUseCase(
            AuthorizeByPasswordUseCase.Params(
                environment,
                trackId,
                credentials.password,
                credentials.avatarUrl,
                null,
                analyticsFrom,
            )
        )
    }

    /**
     * This is the same as authorizeByCredentials.
     */
    suspend fun authenticate(credentials: UserCredentials, analyticsFrom: AnalyticsFromValue): Result<MasterAccount> =
        authorizeByCredentials(credentials, analyticsFrom)

    /** [authorizeByCredentials] for blocking callers (the mail sign-in screens). */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class, AccountsException::class)
    fun loginWithPassword(
        environment: Environment,
        login: String,
        password: String,
        socialCode: Int,
        fromValue: AnalyticsFromValue,
    ): MasterAccount = runBlocking {
        // The avatar URL is null here. runBlocking blocks this thread, and getOrThrow turns a
        // failed Result back into a thrown exception for blocking callers.
        authorizeByCredentials(UserCredentials(environment, login, password, null), fromValue)
    }.getOrThrow()

    /**
     * The provider of [login]'s mail box as the backend knows it, for a domain that isn't one of the
     * known ones (e.g. a company domain hosted by one of them); OTHER when it doesn't know.
     */
    @Throws(IOException::class, JSONException::class, NetworkException::class)
    fun requestMailProvider(environment: Environment, login: String): MailProvider =
        getBackendClient(environment).requestMailProvider(login)
}
