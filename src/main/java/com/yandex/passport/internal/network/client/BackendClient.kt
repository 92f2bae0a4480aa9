package com.yandex.passport.internal.network.client

import android.net.Uri
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.api.Gender
import com.yandex.passport.internal.AccountPermissions
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.JwtToken
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.BackendParser
import com.yandex.passport.internal.network.exception.FailedResponseException
import com.yandex.passport.internal.network.requester.RequestFactory
import com.yandex.passport.internal.network.response.AccountSuggestResult
import com.yandex.passport.internal.network.response.AuthResponse
import com.yandex.passport.internal.network.exception.PaymentAuthRequiredException
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.network.response.LoginSdkResult
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import com.yandex.passport.internal.ui.social.gimap.MailProvider
import okhttp3.OkHttpClient
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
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

    /** [analyticsHelper], under the name the mail sign-in screens use. */
    @JvmField
    val analyticalDataProvider: AnalyticsHelper = analyticsHelper

    /** Where the device's analytical identifiers known so far are read (device id, uuid). */
    @JvmField
    val identifiers: AnalyticsHelper = analyticsHelper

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
            // The analytics carry the calling application's package name and version, which may be
            // null.
            addHeaderValues(analyticsHelper.getAnalyticalDataForStatbox(applicationPackageName, applicationVersion))
        }.build()
        // The body is read inside use, so the response is already closed when the JSON is
        // inspected.
        val json = execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        // optString gives "" for a missing field, so a missing token and an empty one are treated
        // alike.
        val accessToken = json.optString("access_token")
        // A non-empty access_token is a success whatever else the reply holds. The error field is
        // read only otherwise.
        if (accessToken.isNotEmpty()) {
            return ClientToken(accessToken, clientCredentials.clientId)
        }
        // A reply with neither a token nor an error gives FailedResponseException("unknown").
        val error = json.optString("error").ifEmpty { "unknown" }
        // invalid_grant means the backend no longer accepts the x-token. Like the 401 replies
        // elsewhere, it becomes EmptyResultException.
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
        // This call sends the token in Authorization, while most calls here use
        // Ya-Consumer-Authorization.
        val request = requestFactory.get("/1/bundle/account/short_info/").apply {
            addHeader("Authorization", "OAuth ${masterToken.requireValue()}")
            addQueryParameter("avatar_size", "islands-300")
        }.build()
        return execute(request) { response ->
            val body = BackendParser.readResponseBody(response)
            // 401 is checked before the general success check, so a refused token is told apart
            // from other failures. The body has already been read by then.
            if (response.code == 401) {
                throw EmptyResultException()
            }
            if (!response.isSuccessful) {
                // The exception carries only the status as text, for example "500".
                throw FailedResponseException(response.code.toString())
            }
            // The whole body is the info, with its ETag. The timestamp is the local fetch time,
            // not one from the backend.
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
            // The analytics here use the title and subtitle from the labels, not a caller's
            // package and version.
            addHeaderValues(
                analyticsHelper.getAnalyticalDataForStatbox(
                    applicationDetailsProvider.getTitle(),
                    applicationDetailsProvider.getSubtitle(),
                )
            )
        }.build()
        // Only the status is returned. The body is never parsed, so an error reply can't throw
        // here, only an I/O failure can.
        return execute(request) { it.code }
    }

    /**
     * Opens a sign-in track for [login] (the first step of a login and password sign-in) and
     * returns its id.
     */
    @Throws(IOException::class, JSONException::class, FailedResponseException::class)
    fun startAuthorization(login: String, clientCredentials: ClientCredentials): String {
        // The credentials come from the argument, not from this client's own.
        val request = requestFactory.post("/1/bundle/mobile/start/").apply {
            addHeaderValue("login", login)
            addHeaderValue("client_id", clientCredentials.clientId)
            addHeaderValue("client_secret", clientCredentials.clientSecret)
        }.build()
        val json = execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        // An error reply is handled by checkStatus before track_id is read.
        BackendParser.checkStatus(json)
        // getString throws JSONException when track_id is absent.
        return json.getString("track_id")
    }

    /** The master token of a finished social sign-in task. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun getMasterTokenByTaskId(taskId: String, clientCredentials: ClientCredentials): MasterToken {
        val request = requestFactory.post("/1/bundle/auth/social/task/").apply {
            addHeaderValue("task_id", taskId)
            addHeaderValue("client_id", clientCredentials.clientId)
            addHeaderValue("client_secret", clientCredentials.clientSecret)
        }.build()
        val json = execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        BackendParser.checkStatus(json)
        // x_token must be present. getString throws JSONException otherwise.
        return MasterToken.create(json.getString("x_token"))
    }

    /** Signs in with a session cookie of the web (`Session_id=...`). */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun authorizeByCookie(cookie: String, clientId: String): AuthResponse =
        authorize("/1/bundle/oauth/token_by_sessionid", clientId, mapOf("Ya-Client-Cookie" to cookie))

    /** Signs in with an OAuth token of this library's client. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun authorizeByToken(token: String, clientId: String): AuthResponse =
        authorize("/1/bundle/mobile/auth/oauth_token/", clientId, mapOf("oauth_token" to token))

    /** Signs in with an OAuth token another client ([externalClientId]) issued for [uid]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun authorizeByExternalToken(
        token: String,
        externalClientId: String,
        externalClientSecret: String,
        uid: String,
        clientId: String,
    ): AuthResponse = authorize(
        "/1/bundle/mobile/auth/external_token/",
        clientId,
        mapOf(
            "oauth_token" to token,
            "external_client_id" to externalClientId,
            "external_client_secret" to externalClientSecret,
            "uid" to uid,
        ),
    )

    /**
     * Registers a portal account (login and password) on the registration track [trackId] and
     * signs in to it; the path is chosen here, none is given in the tree.
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun registerPortal(
        trackId: String,
        firstName: String?,
        lastName: String?,
        login: String,
        password: String,
        unsubscribeMailing: UnsubscribeMailingStatus,
        clientId: String,
    ): AuthResponse = authorize(
        "/1/bundle/mobile/register/",
        clientId,
        mapOf(
            "track_id" to trackId,
            "firstname" to firstName,
            "lastname" to lastName,
            "login" to login,
            "password" to password,
            "unsubscribe_from_maillists" to unsubscribeMailing.unsubscribe,
        ),
    )

    /** Signs in from a mailing link, subscribing the account to the mailing [subscriptionId]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun loginWithMailingSubscription(
        uid: String,
        email: String,
        password: String,
        subscriptionId: String,
        unsubscribeMailing: UnsubscribeMailingStatus,
        clientId: String,
    ): AuthResponse = authorize(
        "/1/bundle/mobile/auth/mailing/subscribe/",
        clientId,
        mapOf(
            "uid" to uid,
            "email" to email,
            "password" to password,
            "subscription_id" to subscriptionId,
            "unsubscribe_from_maillists" to unsubscribeMailing.unsubscribe,
        ),
    )

    /** Signs in from a mailing link without subscribing. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun loginWithMailingOptOut(
        uid: String,
        email: String,
        password: String,
        unsubscribeMailing: UnsubscribeMailingStatus,
        clientId: String,
    ): AuthResponse = authorize(
        "/1/bundle/mobile/auth/mailing/",
        clientId,
        mapOf(
            "uid" to uid,
            "email" to email,
            "password" to password,
            "unsubscribe_from_maillists" to unsubscribeMailing.unsubscribe,
        ),
    )

    /** Signs in with a phone number confirmed by [verificationCode]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun authorizeByPhoneNumber(
        phoneNumber: String,
        filter: String,
        captchaRequired: String,
        captchaAnswer: String,
        verificationCode: String,
        unsubscribeMailing: UnsubscribeMailingStatus,
        clientId: String,
    ): AuthResponse = authorize(
        "/1/bundle/mobile/auth/phone/",
        clientId,
        mapOf(
            "phone_number" to phoneNumber,
            "filter" to filter,
            "captcha_required" to captchaRequired,
            "captcha_answer" to captchaAnswer,
            "code" to verificationCode,
            "unsubscribe_from_maillists" to unsubscribeMailing.unsubscribe,
        ),
    )

    /** Signs in to the account [uid], one of those of the phone confirmed on the track [trackId]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun authorizeByPhone(trackId: String, uid: String, clientId: String): AuthResponse =
        authorize("/1/bundle/mobile/auth/phone/", clientId, mapOf("track_id" to trackId, "uid" to uid))

    /**
     * The accounts that already use the phone confirmed on the track [trackId], offered to the
     * user [firstName] [lastName] before a new account is registered, and the registration flows
     * still open.
     */
    @Throws(IOException::class, JSONException::class, FailedResponseException::class)
    fun getAccountSuggestions(trackId: String?, firstName: String, lastName: String): AccountSuggestResult {
        val request = requestFactory.post("/1/bundle/account/suggest/by_phone/").apply {
            addHeaderValue("track_id", trackId)
            addHeaderValue("firstname", firstName)
            addHeaderValue("lastname", lastName)
        }.build()
        return execute(request) { response ->
            val json = BackendParser.readJsonObject(response)
            BackendParser.checkStatus(json)
            // Both arrays are optional, and a missing one gives an empty list.
            val accounts = json.optJSONArray("accounts")
            // Registration flows other than portal and neo_phonish are skipped.
            val flows = json.optJSONArray("allowed_registration_flows")
            // The !! inside can't fail, because the range is empty when accounts is null.
            AccountSuggestResult(
                (0 until (accounts?.length() ?: 0)).map { i ->
                    val account = accounts!!.getJSONObject(i)
                    // Auth methods other than password and neo_phonish are dropped, so an unknown
                    // one doesn't fail parsing.
                    val methods = account.optJSONArray("allowed_auth_methods")
                    // uid is required. An empty login or secondary name becomes null.
                    // social_provider matches an ExternalProvider name ignoring case, and gives
                    // null when none matches.
                    AccountSuggestResult.SuggestedAccount(
                        account.getString("uid"),
                        account.optString("login").ifEmpty { null },
                        account.optString("avatar_url"),
                        account.optString("primary_display_name"),
                        account.optString("secondary_display_name").ifEmpty { null },
                        account.optInt("account_type"),
                        ExternalProvider.values().firstOrNull { it.name.equals(account.optString("social_provider"), true) },
                        account.optBoolean("has_plus"),
                        (0 until (methods?.length() ?: 0)).mapNotNull { j ->
                            when (methods!!.getString(j)) {
                                "password" -> AccountSuggestResult.AuthMethod.FULL
                                "neo_phonish" -> AccountSuggestResult.AuthMethod.NEO_PHONISH
                                else -> null
                            }
                        },
                    )
                },
                (0 until (flows?.length() ?: 0)).mapNotNull { j ->
                    when (flows!!.getString(j)) {
                        "portal" -> AccountSuggestResult.RegistrationFlow.PORTAL
                        "neo_phonish" -> AccountSuggestResult.RegistrationFlow.NEO_PHONISH
                        else -> null
                    }
                },
            )
        }
    }

    /** Registers a neo-phonish account named [firstName] [lastName] on the phone track [trackId]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun registerNeoPhonish(
        trackId: String?,
        firstName: String,
        lastName: String,
        unsubscribeMailing: UnsubscribeMailingStatus,
        clientId: String,
    ): AuthResponse = authorize(
        "/1/bundle/mobile/register/neophonish/",
        clientId,
        mapOf(
            "track_id" to trackId,
            "firstname" to firstName,
            "lastname" to lastName,
            "unsubscribe_from_maillists" to unsubscribeMailing.unsubscribe,
        ),
    )

    /**
     * The personal data of the account of [masterToken]; [forceRefresh] asks the backend not to
     * answer from its cache.
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun fetchPersonProfile(masterToken: MasterToken, forceRefresh: Boolean): PersonProfile {
        val request = requestFactory.get("/1/bundle/account/person/").apply {
            // This call authorizes with Ya-Consumer-Authorization, unlike getUserInfo.
            addHeader("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}")
            if (forceRefresh) {
                // Sent only when forceRefresh is set. Otherwise the backend may answer from its
                // cache.
                addHeader("Cache-Control", "no-cache")
            }
        }.build()
        // The status is checked inside use, before the body is read, so a 401 body is never
        // parsed.
        val json = execute(request) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
        // Fields may sit under account and person or at the top level. Each missing level falls
        // back to the one above it.
        val account = json.optJSONObject("account") ?: json
        val person = account.optJSONObject("person") ?: account
        // The first Gender whose labels contain this text. An empty or unknown label gives null.
        val genderLabel = person.optString("gender")
        // Only the keys of display_names are kept, in the JSON object's iteration order. The list
        // is null when the object is missing.
        val displayNames = account.optJSONObject("display_names")?.let { names -> names.keys().asSequence().toList() }
        // Empty strings become null, so unset fields stay unset.
        return PersonProfile(
            displayName = account.optJSONObject("display_name")?.optString("name")?.ifEmpty { null },
            firstName = person.optString("firstname").ifEmpty { null },
            lastName = person.optString("lastname").ifEmpty { null },
            birthday = person.optString("birthday").ifEmpty { null },
            gender = Gender.values().firstOrNull { it.labels.contains(genderLabel) },
            displayNames = displayNames,
        )
    }

    /** Writes the set fields of [personProfile] to the account of [masterToken]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun updatePersonProfile(masterToken: MasterToken, personProfile: PersonProfile) {
        val request = requestFactory.post("/1/bundle/account/person/").apply {
            addHeaderValue("display_name", personProfile.displayName)
            addHeaderValue("firstname", personProfile.firstName)
            addHeaderValue("lastname", personProfile.lastName)
            addHeaderValue("birthday", personProfile.birthday)
            // Gender is sent by its second label, so every Gender's labels need at least two
            // entries or get(1) throws.
            addHeaderValue("gender", personProfile.gender?.labels?.get(1))
        }.build()
        // The token header is set on a rebuilt copy after the form is built. header() replaces any
        // earlier value of that name.
        val json = execute(request.newBuilder().header("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}").build()) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
    }

    /**
     * Completes the account of [masterToken] made by a social sign-in: it gets the [login] and
     * [password] (and the names) entered on the registration track [trackId].
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun completeSocialRegistration(
        masterToken: MasterToken,
        trackId: String?,
        login: String,
        password: String,
        firstName: String?,
        lastName: String?,
        language: String?,
    ) {
        val request = requestFactory.post("/1/bundle/complete/commit_social_with_login/").apply {
            addHeaderValue("track_id", trackId)
            addHeaderValue("login", login)
            addHeaderValue("password", password)
            addHeaderValue("firstname", firstName)
            addHeaderValue("lastname", lastName)
            addHeaderValue("language", language)
            // Always sent as true. There is no parameter that sends anything else.
            addHeaderValue("eula_accepted", "true")
        }.build()
        // withMasterToken sets the same header the other calls set inline.
        val json = execute(withMasterToken(request, masterToken)) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
    }

    /** Opens an empty track (the first step of binding a phone) and returns its id. */
    @Throws(IOException::class, JSONException::class, FailedResponseException::class)
    fun createTrack(): String {
        val request = requestFactory.post("/1/track/").apply {
            // This client's own credentials, unlike startAuthorization, which takes them as an
            // argument.
            addHeaderValue("client_id", clientCredentials.clientId)
            addHeaderValue("client_secret", clientCredentials.clientSecret)
        }.build()
        val json = execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        BackendParser.checkStatus(json)
        return json.getString("track_id")
    }

    /** Sends a confirmation code to [phoneNumber], to bind it to the account of [masterToken]. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun bindPhoneSubmit(
        masterToken: MasterToken,
        phoneNumber: String,
        language: String?,
        country: String?,
        trackId: String,
    ): PhoneConfirmationResult.BindPhoneConfirmationResult {
        val request = requestFactory.post("/1/bundle/phone/bind_simple_or_confirm_bound/submit/").apply {
            addHeaderValue("track_id", trackId)
            addHeaderValue("number", phoneNumber)
            addHeaderValue("display_language", language)
            addHeaderValue("country", country)
        }.build()
        return execute(withMasterToken(request, masterToken)) { response ->
            if (response.code == 401) throw EmptyResultException()
            // Parsing runs inside use, while the body is still open.
            BindPhoneSubmitResponseParser.INSTANCE.invoke(response)
        }
    }

    /** Confirms the phone of [trackId] with the [code] the user received. */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun confirmBindPhone(masterToken: MasterToken, trackId: String, code: String) {
        val request = requestFactory.post("/1/bundle/phone/bind_simple_or_confirm_bound/commit/").apply {
            addHeaderValue("track_id", trackId)
            addHeaderValue("code", code)
        }.build()
        val json = execute(withMasterToken(request, masterToken)) { response ->
            if (response.code == 401) throw EmptyResultException()
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
    }

    /** Downgrades the account of [masterToken] on the backend (the API's DowngradeAccount; the path is a guess). */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun downgradeAccount(masterToken: MasterToken) {
        // No form fields. The token header alone names the account.
        val request = requestFactory.post("/1/bundle/account/downgrade/").build()
        val json = execute(withMasterToken(request, masterToken)) { response ->
            if (response.code == 401) throw EmptyResultException()
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
    }

    /**
     * header() replaces any Ya-Consumer-Authorization already on the request, so at most one token
     * is sent.
     */
    private fun withMasterToken(request: Request, masterToken: MasterToken): Request =
        request.newBuilder().header("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}").build()

    /**
     * Signs the web sign-in on track [trackId] (opened on another device, e.g. by a QR code) in with
     * the account of [masterToken]; true when the backend accepted it.
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun acceptAuthInTrack(masterToken: MasterToken, trackId: String): Boolean {
        val request = requestFactory.post("/1/bundle/auth/x_token/prepare/").apply {
            addHeaderValue("track_id", trackId)
        }.build()
        // The same header withMasterToken would set, built inline.
        val json = execute(request.newBuilder().header("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}").build()) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
        // True only for the literal status "ok". Any other or missing status gives false.
        return json.optString("status") == "ok"
    }

    /** The user info JWT of the account whose OAuth token [oauthToken] is (a turbo app's user info). */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun requestByCookie(oauthToken: String): JwtToken {
        val request = requestFactory.get("/1/bundle/account/anonymized_user_info/").apply {
            // An OAuth token, so it goes in Authorization. The master-token calls use
            // Ya-Consumer-Authorization.
            addHeader("Authorization", "OAuth $oauthToken")
        }.build()
        return readJwt(request)
    }

    /**
     * A user info JWT of the account of [masterToken] for the turbo app [clientId], limited to
     * [scopes].
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun turboAppAuth(masterToken: MasterToken, clientId: String, scopes: List<String>): JwtToken {
        val request = requestFactory.get("/1/bundle/account/anonymized_user_info/").apply {
            addHeader("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}")
            addQueryParameter("client_id", clientId)
            // Scopes are joined with single spaces, so [a, b] gives "a b" and an empty list sends
            // "".
            addQueryParameter("scopes", scopes.joinToString(" "))
        }.build()
        return readJwt(request)
    }

    /**
     * What the application [clientId] ([packageName]) asks the account of [masterToken] for
     * through the auth SDK: the scopes, the application's title and icon (in [language], for the
     * [theme] dark or light) and whether the person must confirm them ([forceConfirm] asks for the
     * confirmation even for scopes granted before).
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun fetchPermissions(
        masterToken: MasterToken,
        clientId: String,
        packageName: String,
        language: String?,
        scopes: List<String>,
        theme: Boolean,
        forceConfirm: Boolean,
        extras: Map<String, String>,
    ): ExternalApplicationPermissionsResult {
        val request = requestFactory.post("/1/bundle/oauth/authorize/submit/").apply {
            addHeaderValue("client_id", clientId)
            addHeaderValue("app_id", packageName)
            addHeaderValue("language", language)
            addHeaderValue("requested_scopes", scopes.joinToString(" "))
            // theme true means dark and false means light.
            addHeaderValue("theme", if (theme) "dark" else "light")
            addHeaderValue("force_confirm", forceConfirm.toString())
            // The extras are added last, after the fixed fields.
            addHeaderValues(extras)
        }.build()
        val json = execute(withMasterToken(request, masterToken)) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
        // A missing array gives an empty list. Each scope needs a title, and each permission an id
        // and a title, or JSONException is thrown. Scope order follows the reply.
        fun scopes(name: String): List<ExternalApplicationPermissionsResult.Scope> {
            val array = json.optJSONArray(name) ?: return emptyList()
            return List(array.length()) { i ->
                val scope = array.getJSONObject(i)
                val permissions = scope.optJSONArray("permissions")
                ExternalApplicationPermissionsResult.Scope(
                    scope.getString("title"),
                    List(permissions?.length() ?: 0) { j ->
                        val permission = permissions!!.getJSONObject(j)
                        ExternalApplicationPermissionsResult.Permission(permission.getString("id"), permission.getString("title"))
                    },
                )
            }
        }
        // request_id and title are required. An empty icon becomes null. A missing
        // require_user_confirm counts as true, so the person is asked to confirm.
        return ExternalApplicationPermissionsResult(
            requestId = json.getString("request_id"),
            title = json.getString("title"),
            appIcon = json.optString("icon").ifEmpty { null },
            requestedScopes = scopes("requested_scopes"),
            alreadyGrantedScopes = scopes("already_granted_scopes"),
            requireUserConfirmation = json.optBoolean("require_user_confirm", true),
        )
    }

    /**
     * Confirms the auth SDK request [requestId] for the account of [masterToken] and returns the
     * application's token; [returnUrl] (the frontend) is where a payment authorization comes back
     * to. A payment that must be authorized first gives [PaymentAuthRequiredException].
     */
    @Throws(
        IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class,
        PaymentAuthRequiredException::class,
    )
    fun getLoginSdkResult(masterToken: MasterToken, requestId: String, returnUrl: Uri): LoginSdkResult {
        val request = requestFactory.post("/1/bundle/oauth/authorize/commit/").apply {
            addHeaderValue("request_id", requestId)
            addHeaderValue("payment_auth_retpath", returnUrl.toString())
        }.build()
        val json = execute(withMasterToken(request, masterToken)) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        // Checked before checkStatus, so this error reaches the caller as
        // PaymentAuthRequiredException with its url, context id and app ids.
        if (BackendParser.extractError(json) == "payment_auth.required") {
            // The app ids are optional, and a missing array gives an empty list.
            val appIds = json.optJSONArray("payment_auth_app_ids")
            throw PaymentAuthRequiredException(
                PaymentAuthArguments(
                    json.getString("payment_auth_url"),
                    json.getString("payment_auth_context_id"),
                    List(appIds?.length() ?: 0) { appIds!!.getString(it) },
                )
            )
        }
        BackendParser.checkStatus(json)
        // Empty token fields become null. A missing expires_in reads as 0.
        return LoginSdkResult(
            token = json.optString("access_token").ifEmpty { null },
            tokenType = json.optString("token_type").ifEmpty { null },
            expiresIn = json.optLong("expires_in"),
        )
    }

    /**
     * The provider of the mail box [login] (its `provider` answer, e.g. "gmail"), OTHER for one the
     * backend doesn't know.
     */
    @Throws(IOException::class, JSONException::class, FailedResponseException::class)
    fun requestMailProvider(login: String): MailProvider {
        val request = requestFactory.get("/1/bundle/mailish/provider/").apply {
            addQueryParameter("email", login)
        }.build()
        val json = execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        BackendParser.checkStatus(json)
        val provider = json.optString("provider")
        // The provider name matches a MailProvider constant ignoring case. No match, or no
        // provider field, gives OTHER.
        return MailProvider.values().firstOrNull { it.name.equals(provider, ignoreCase = true) } ?: MailProvider.OTHER
    }

    /**
     * Shared by both JWT calls. A 401 means the token was refused and becomes
     * EmptyResultException.
     */
    private fun readJwt(request: Request): JwtToken {
        val json = execute(request) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
        // jwt is required. Its absence throws JSONException.
        return JwtToken(json.getString("jwt"))
    }

    /** The user info JWT for the OAuth [token] an application was just issued (auth SDK). */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun getJwtToken(token: String): JwtToken = requestByCookie(token)

    /**
     * The linkage between the account of [masterToken] and the account of [linkedMasterToken]:
     * whether the two may be linked, and since when.
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun getLinkage(masterToken: MasterToken, linkedMasterToken: MasterToken): AccountPermissions {
        val request = requestFactory.post("/1/bundle/account/linkage/").apply {
            // The linked account's token goes in the form and the main account's in the header.
            addHeaderValue("linked_x_token", linkedMasterToken.requireValue())
        }.build()
        val json = execute(request.newBuilder().header("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}").build()) { response ->
            if (response.code == 401) {
                throw EmptyResultException()
            }
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
        val linkage = json.getJSONObject("linkage")
        // Any state other than denied, allowed or linked gives 1, a missing state included.
        val flags = when (linkage.optString("state")) {
            "denied" -> 2
            "allowed" -> 3
            "linked" -> 4
            else -> 1
        }
        // A missing array gives an empty list that can still be changed. getInt throws on a
        // non-numeric entry.
        fun ints(name: String): MutableList<Int> {
            val array = linkage.optJSONArray(name) ?: return ArrayList()
            return MutableList(array.length()) { array.getInt(it) }
        }
        // A set, so a uid listed twice is kept once.
        val uids = HashSet<Uid>()
        linkage.optJSONArray("uids")?.let { array ->
            for (i in 0 until array.length()) {
                // uids are read as longs. A non-numeric entry throws JSONException.
                uids.add(Uid.from(array.getLong(i)))
            }
        }
        return AccountPermissions(flags, ints("ids"), ints("other_ids"), uids)
    }

    /**
     * Links the account of [linkedMasterToken] (e.g. a phone-only account) to the account of
     * [masterToken]; a refused token comes back as the backend's error (`yandex_token.invalid` for
     * the main account, `provider_token.invalid` for the linked one).
     */
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
    fun linkAccounts(masterToken: MasterToken, linkedMasterToken: MasterToken) {
        val request = requestFactory.post("/1/bundle/account/linkage/link/").apply {
            addHeaderValue("linked_x_token", linkedMasterToken.requireValue())
        }.build()
        // No 401 check here: every reply is parsed and left to checkStatus.
        val json = execute(request.newBuilder().header("Ya-Consumer-Authorization", "OAuth ${masterToken.requireValue()}").build()) { response ->
            JSONObject(BackendParser.readResponseBody(response))
        }
        BackendParser.checkStatus(json)
    }

    /**
     * A sign-in form POST with [fields] and this library's credentials; the answer carries the
     * master token (`x_token`, or `access_token` for the session exchange) and, flat beside it, the
     * account's info, which is fetched when the answer has none.
     */
    private fun authorize(path: String, clientId: String, fields: Map<String, String?>): AuthResponse {
        val request = requestFactory.post(path).apply {
            // Caller fields come first, then this client's own credentials. The clientId argument
            // only labels the returned client token.
            for ((key, value) in fields) {
                addHeaderValue(key, value)
            }
            addHeaderValue("client_id", clientCredentials.clientId)
            addHeaderValue("client_secret", clientCredentials.clientSecret)
        }.build()
        // No track id is passed, so an empty-token error from these calls carries none.
        return execute(request) { responseParser.parseResponse(it, null, clientId) }
    }

    /** Reads the answers of the sign-in calls. */
    @JvmField
    val responseParser = ResponseParser()

    /**
     * inner, because parsing may call the enclosing client's getUserInfo.
     */
    inner class ResponseParser {

        /**
         * A sign-in answer: the master token (`x_token`, or `access_token` for the session
         * exchange) and, flat beside it, the account's info, which is fetched when the answer has
         * none; an `access_token` beside an `x_token` is a token of [clientId]. [trackId] is the
         * track the sign-in ran on, kept for the errors that continue on it.
         */
        @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
        fun parseResponse(response: Response, trackId: String?, clientId: String): AuthResponse {
            // The body is read once and used twice: parsed here and handed raw to UserInfo.create.
            val body = BackendParser.readResponseBody(response)
            val json = JSONObject(body)
            BackendParser.checkStatus(json)
            // x_token wins. access_token stands in only when x_token is missing or empty, as in
            // the session exchange.
            val xToken = json.optString("x_token").ifEmpty { json.optString("access_token") }
            // "-" counts as no token, the same as an empty one. The error keeps trackId for
            // callers that continue on the track.
            if (xToken.isEmpty() || xToken == "-") {
                throw EmptyResultException(trackId)
            }
            val masterToken = MasterToken.create(xToken)
            // A reply with uid carries the account info flat beside the token, so no ETag is
            // known. Otherwise getUserInfo costs a second request.
            val userInfo = if (json.has("uid")) {
                UserInfo.create(body, null, Timestamp(System.currentTimeMillis()))
            } else {
                getUserInfo(masterToken)
            }
            // access_token is a client token only beside an x_token. Otherwise it was the master
            // token itself and isn't reused.
            val clientToken = json.optString("access_token").takeIf { json.has("x_token") && it.isNotEmpty() }
            return AuthResponse(masterToken, userInfo, clientToken?.let { ClientToken(it, clientId) })
        }

        /** A sign-in answer whose account info is always fetched anew (the answer carries none). */
        @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
        fun parseAlternateResponse(response: Response, trackId: String?, clientId: String): AuthResponse {
            val json = JSONObject(BackendParser.readResponseBody(response))
            BackendParser.checkStatus(json)
            val xToken = json.optString("x_token")
            // Only x_token signs in here. An access_token alone gives EmptyResultException.
            if (xToken.isEmpty() || xToken == "-") {
                throw EmptyResultException(trackId)
            }
            val masterToken = MasterToken.create(xToken)
            // Here access_token is always the client token, since the master token comes only from
            // x_token.
            val clientToken = json.optString("access_token").ifEmpty { null }
            // Always a second request for the account info.
            return AuthResponse(masterToken, getUserInfo(masterToken), clientToken?.let { ClientToken(it, clientId) })
        }
    }
}
