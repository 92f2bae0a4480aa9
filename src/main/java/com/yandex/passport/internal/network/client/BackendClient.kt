package com.yandex.passport.internal.network.client

import android.net.Uri
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.BackendParser
import com.yandex.passport.internal.network.exception.FailedResponseException
import com.yandex.passport.internal.network.requester.RequestFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import time.Timestamp

/**
 * The legacy, blocking client of one environment's backend. Calls run on the calling thread (a
 * worker thread) through the library's [OkHttpClient]; every form carries the analytics
 * parameters of the device and the calling application.
 *
 * [clientCredentials] are the library's own (master) credentials for the environment.
 */
class BackendClient(
    private val okHttpClient: OkHttpClient,
    @JvmField val requestFactory: RequestFactory,
    @JvmField val clientCredentials: ClientCredentials,
    @JvmField val backendParser: BackendParser,
    backendReporter: BackendReporter,
    @JvmField val analyticsHelper: AnalyticsHelper,
    contextUtils: LocaleProvider,
    private val applicationDetailsProvider: Labels,
) {

    /** The library's credentials, under the name the mail sign-in screens use. */
    @JvmField
    val masterCredentials: ClientCredentials = clientCredentials

    /** Sends [request] and reads the reply with [parse]; the reply is closed afterwards. */
    @Throws(IOException::class)
    fun <T> execute(request: Request, parse: (Response) -> T): T =
        okHttpClient.newCall(request).execute().use(parse)

    /**
     * A token of the client [clientCredentials] for the account of [masterToken] (x-token grant).
     * An x-token the backend no longer accepts gives [EmptyResultException]; any other refusal
     * [FailedResponseException] with the backend's error code.
     */
    @Throws(EmptyResultException::class, IOException::class, JSONException::class, FailedResponseException::class)
    fun fetchClientToken(
        masterToken: MasterToken,
        clientCredentials: ClientCredentials,
        applicationPackageName: String?,
        applicationVersion: String?,
        returnUrl: Uri,
        paymentAuthContextId: String?,
    ): ClientToken {
        val request = requestFactory.post("/1/token").apply {
            addHeaderValue("grant_type", "x-token")
            addHeaderValue("access_token", masterToken.requireValue())
            addHeaderValue("client_id", clientCredentials.clientId)
            addHeaderValue("client_secret", clientCredentials.clientSecret)
            addHeaderValue("payment_auth_retpath", returnUrl.toString())
            addHeaderValue("payment_auth_context_id", paymentAuthContextId)
            addHeaderValues(analyticsHelper.getAnalyticalDataForStatbox(applicationPackageName, applicationVersion))
        }.build()
        val json = execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        val accessToken = json.optString("access_token")
        if (accessToken.isNotEmpty()) {
            return ClientToken(accessToken, clientCredentials.clientId)
        }
        val error = json.optString("error").ifEmpty { "unknown" }
        if (error == "invalid_grant") {
            throw EmptyResultException()
        }
        throw FailedResponseException(error)
    }

    /**
     * The user info of the account of [masterToken] (the short account info); a token the backend
     * no longer accepts gives [EmptyResultException].
     */
    @Throws(EmptyResultException::class, IOException::class, FailedResponseException::class)
    fun getUserInfo(masterToken: MasterToken): UserInfo {
        val request = requestFactory.get("/1/bundle/account/short_info/").apply {
            addHeader("Authorization", "OAuth ${masterToken.requireValue()}")
            addQueryParameter("avatar_size", "islands-300")
        }.build()
        return execute(request) { response ->
            val body = BackendParser.readResponseBody(response)
            if (response.code == 401) {
                throw EmptyResultException()
            }
            if (!response.isSuccessful) {
                throw FailedResponseException(response.code.toString())
            }
            UserInfo.create(body, response.header("ETag"), Timestamp(System.currentTimeMillis()))
        }
    }

    /**
     * Asks the backend to revoke [masterToken] (at sign-out) and returns the HTTP status; the
     * caller only logs a failure.
     */
    @Throws(IOException::class)
    fun revokeMasterToken(masterToken: MasterToken): Int {
        val request = requestFactory.post("/1/token/revoke").apply {
            addHeaderValue("access_token", masterToken.value)
            addHeaderValue("client_id", clientCredentials.clientId)
            addHeaderValue("client_secret", clientCredentials.clientSecret)
            addHeaderValues(
                analyticsHelper.getAnalyticalDataForStatbox(
                    applicationDetailsProvider.getTitle(),
                    applicationDetailsProvider.getSubtitle(),
                )
            )
        }.build()
        return execute(request) { it.code }
    }
}
