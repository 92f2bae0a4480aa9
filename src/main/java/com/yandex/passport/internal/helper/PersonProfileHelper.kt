/*
 * Looks up a stored master account by uid and uses its master token with the backend or frontend
 * client chosen for the uid's environment, to read, update or downgrade a profile and to build
 * signed-in web view addresses. getProfileUrl, getPersonProfile and getAuthorizationUrl all go
 * through resolveAuthUrl, which exchanges the token for a track id and host, builds the Uri from
 * them and reports every outcome. getAuthUrl uses the same exchange but fails when no host comes
 * back. checkAndRecordAttempt keeps per-uid attempt times in preference storage and refuses
 * further attempts once the limit is reached within the window.
 */
package com.yandex.passport.internal.helper

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.InvalidResultException
import com.yandex.passport.api.exception.LimitExceededException
import com.yandex.passport.common.Clock
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.common.util.runBlockingSafeFlat
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.accounts.AccountSynchronizer
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.network.response.AuthUrlResult
import com.yandex.passport.internal.properties.AuthorizationUrlProperties
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.UserInfoReport
import com.yandex.passport.internal.report.reporters.UserInfoReporter
import com.yandex.passport.internal.storage.PreferenceStorage
import java.io.IOException
import org.json.JSONException
import time.TimeUtils

internal class PersonProfileHelper(
    private val context: Context,
    private val accountsRetriever: AccountsRetriever,
    private val clientChooser: ClientChooser,
    private val accountSynchronizer: AccountSynchronizer,
    private val preferencesStorage: PreferenceStorage,
    private val clock: Clock,
    private val contextUtils: LocaleProvider,
    private val eventReporter: EventReporter2,
    private val authXTokenRequest: AuthXTokenRequest,
    private val userInfoReporter: UserInfoReporter,
) {
    /**
     * Fetches [PersonProfile] of account identified by [uid].
     */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun fetchPersonProfile(uid: Uid, forceRefresh: Boolean): PersonProfile {
        // A uid with no stored master account ends here with AccountNotFoundException, before any
        // network call.
        val account = accountsRetriever.retrieve().getMasterAccountByUid(uid)
            ?: throw AccountNotFoundException(uid)
        val backendClient = clientChooser.getBackendClient(account.uid.environment)
        // forceRefresh is passed through unchanged; the backend client decides whether a cached
        // profile may be returned.
        return backendClient.fetchPersonProfile(account.masterToken, forceRefresh)
    }

    /**
     * Returns url for opening the profile page in a web view.
     */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun getProfileUrl(uid: Uid): Uri {
        val frontendClient = clientChooser.getFrontendClient(uid.environment)
        val locale = contextUtils.getLocale()
        // The top-level domain comes from the current locale and is used by resolveAuthUrl only
        // when the exchange returns a blank host.
        val tld = frontendClient.tldResolver.getDomainForLocale(locale)
        val builder = AuthorizationUrlProperties.Builder()
        builder.setUid(uid)
        // The return address is the frontend base URL with the path "profile" and the query
        // lite=1&sourceapp=<application id>, so the web view lands on the profile page after
        // sign-in.
        builder.returnUrl = CommonUrl.parseUri(frontendClient.frontendBaseUrl)
            .buildUpon()
            .appendEncodedPath("profile")
            .appendQueryParameter("lite", "1")
            .appendQueryParameter("sourceapp", frontendClient.analyticsHelper.getApplicationId())
            .toString()
        builder.tld = tld
        return resolveAuthUrl(builder.build())
    }

    @WorkerThread
    private fun getAuthUrlResult(
        uid: Uid,
        url: String,
        yandexuid: String?,
    ): AuthUrlResult {
        val account = accountsRetriever.retrieve().getMasterAccountByUid(uid)
            ?: throw AccountNotFoundException(uid)
        // Runs the suspending token request on the calling thread, which is why callers must be
        // worker threads; failures come back inside the Result instead of being thrown.
        val result = runBlockingSafeFlat {
            authXTokenRequest.execute(
                AuthXTokenRequest.Params(
                    environment = uid.environment,
                    masterToken = account.masterToken,
                    returnUrl = CommonUrl(url),
                    yandexUidCookieValue = yandexuid,
                )
            )
        }.mapCatching {
            // Only the track id and host are kept from the response; host may be null or blank,
            // and each caller handles that case differently.
            AuthUrlResult(
                trackId = it.trackId,
                host = it.host
            )
        }
        return result
            .onFailure {
                // The listed exception types are rethrown as they are, and any other failure is
                // wrapped in InvalidResultException. Because this block throws, getOrThrow below
                // is reached only on success.
                when (it) {
                    is EmptyResultException,
                    is IOException,
                    is AccountNotFoundException,
                    is JSONException,
                    is NetworkException,
                    -> throw it

                    else -> throw InvalidResultException(it)
                }
            }
            .getOrThrow()
    }

    /**
     * Returns url for opening an auth web view
     */
    @WorkerThread
    fun getAuthUrl(
        uid: Uid,
        returnUrl: String,
    ): Uri {
        val authUrlResult = getAuthUrlResult(uid, returnUrl, yandexuid = null)
        // Unlike resolveAuthUrl, there is no return-url fallback here: a null host fails with
        // NetworkException, while a blank but non-null host still goes to buildAuthUrl.
        if (authUrlResult.host == null) {
            throw NetworkException("authUrlResult.host == null")
        }
        val frontendClient = clientChooser.getFrontendClient(uid.environment)
        return frontendClient.buildAuthUrl(
            authUrlResult.trackId,
            authUrlResult.host
        )
    }

    @WorkerThread
    fun resolveAuthUrl(properties: AuthorizationUrlProperties): Uri {
        // Any failure is held here so the analytics event below is sent on both success and
        // failure before the exception is rethrown.
        var exception: Exception? = null
        var result: Uri? = null
        try {
            // The "yandexuid" entry of externalAnalyticsMap, if present, is sent as the uid cookie
            // value; a missing entry gives null.
            val authUrlResult = getAuthUrlResult(
                properties.uid,
                properties.returnUrl,
                properties.externalAnalyticsMap["yandexuid"]
            )
            val frontendClient = clientChooser.getFrontendClient(properties.uid.environment)
            // A null or blank host selects the return-url form built with the locale tld;
            // otherwise the auth form uses the returned host.
            result = if (authUrlResult.host.isNullOrBlank()) {
                frontendClient.buildReturnUrl(authUrlResult.trackId, properties.tld)
            } else {
                frontendClient.buildAuthUrl(authUrlResult.trackId, authUrlResult.host)
            }
        } catch (e: Exception) {
            exception = e
        }
        eventReporter.reportAuthUrlFetched(
            properties.uid,
            properties.externalAnalyticsMap,
            exception
        )
        if (exception != null) {
            throw exception
        }

        // The non-null assertion holds because result is assigned whenever no exception was
        // caught, and the caught case has already thrown.
        return result!!
    }

    /**
     * Throws [LimitExceededException] when [limit] attempts were already made within [limitWindow],
     * otherwise records the attempt and synchronizes the account.
     */
    @WorkerThread
    fun checkAndRecordAttempt(
        uid: Uid,
    ) {
        val nowTimestamp = clock.millis()
        val preferenceStorage = preferencesStorage.forUid(uid)

        // Only attempts newer than limitWindow count. For example, if there are 10 stored times
        // inside the window, the check below throws; if 3 of them are older than the window, 7
        // remain and the attempt goes through.
        val timestamps = preferenceStorage.attemptTimestamps
            .filter { attemptTimestamp ->
                val millis = limitWindow.inWholeMilliseconds
                nowTimestamp - attemptTimestamp < millis
            }

        // A refused attempt is reported and not recorded, so the stored list stays unchanged.
        if (timestamps.size >= limit) {
            userInfoReporter.reportEvent(
                UserInfoReport.LimitExceededReport.INSTANCE,
                CommonReportParam(uid)
            )
            throw LimitExceededException()
        }

        // Writing back the filtered list plus now also drops expired times, so the stored list
        // stays bounded.
        val newValue = timestamps + nowTimestamp
        preferencesStorage.forUid(uid).attemptTimestamps = newValue
        // The attempt is saved before the account lookup, so an AccountNotFoundException here
        // still counts toward the limit.
        val account = accountsRetriever.retrieve().getMasterAccountByUid(uid)
            ?: throw AccountNotFoundException(uid)
        accountSynchronizer.synchronize(
            masterAccount = account.account,
            checkSlaves = true
        )
    }

    /**
     * Updates personProfile.
     */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun updatePersonProfile(uid: Uid, personProfile: PersonProfile) {
        val account = accountsRetriever.retrieve().getMasterAccountByUid(uid)
            ?: throw AccountNotFoundException(uid)
        val backendClient = clientChooser.getBackendClient(account.uid.environment)
        // Synchronization runs only if the backend update returns normally; a thrown update leaves
        // the local account unsynchronized.
        backendClient.updatePersonProfile(
            account.masterToken,
            personProfile,
        )
        accountSynchronizer.synchronize(
            masterAccount = account.account,
            checkSlaves = true
        )
    }

    /** [updatePersonProfile], under the name the update method calls. */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun updateProfile(uid: Uid, personProfile: PersonProfile) = updatePersonProfile(uid, personProfile)

    /**
     * The address that opens [returnUrl] (e.g. a payment authorization page) in a web view with
     * the account [uid] signed in.
     */
    @WorkerThread
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun getPersonProfile(uid: Uid, returnUrl: String): Uri {
        val builder = AuthorizationUrlProperties.Builder()
        builder.setUid(uid)
        builder.returnUrl = returnUrl
        // The tld comes from the current locale, as in getProfileUrl, and is used only when the
        // exchange returns a blank host.
        builder.tld = clientChooser.getFrontendClient(uid.environment).tldResolver.getDomainForLocale(contextUtils.getLocale())
        return resolveAuthUrl(builder.build())
    }

    /** [resolveAuthUrl] for the authorization-url method. */
    @WorkerThread
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun getAuthorizationUrl(properties: AuthorizationUrlProperties): Uri = resolveAuthUrl(properties)

    /** The API's DowngradeAccount: the stored account of [uid] is downgraded on the backend. */
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun deleteAccount(uid: Uid) {
        val account = accountsRetriever.retrieve().getMasterAccountByUid(uid)
            ?: throw AccountNotFoundException(uid)
        // Calls downgradeAccount with the account's master token; nothing local is removed or
        // synchronized afterwards.
        clientChooser.getBackendClient(account.uid.environment).downgradeAccount(account.masterToken)
    }

    companion object {
        /**
         * Number of attempts allowed inside limitWindow; checkAndRecordAttempt refuses when this
         * many are already stored.
         */
        const val limit = 10
        /**
         * The window length is built with TimeUtils.duration from these four arguments and is
         * compared in whole milliseconds against stored attempt times.
         */
        private val limitWindow = TimeUtils.duration(24, 0, 0, 14)
    }
}
