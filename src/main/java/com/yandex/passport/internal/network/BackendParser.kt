package com.yandex.passport.internal.network

import com.yandex.passport.common.Clock
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper
import com.yandex.passport.internal.network.exception.FailedResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Reads the JSON replies of the legacy backend calls: `{"status": "ok", ...}` on success,
 * `{"status": "error", "errors": ["code", ...]}` otherwise.
 *
 * An error that says the master token is no longer valid becomes [EmptyResultException] (the
 * account has to sign in again); any other error becomes [FailedResponseException] with the
 * error code as its message.
 */
class BackendParser(
    private val analyticsTrackerWrapper: AnalyticsTrackerWrapper,
    private val clock: Clock,
) {

    companion object {

        /**
         * Only an exact match with one of these codes counts as an invalid token.
         */
        private val INVALID_TOKEN_ERRORS = setOf("oauth_token.invalid", "account.disabled", "account.not_found")

        /** The reply body as text; the response is closed. */
        @JvmStatic
        @Throws(IOException::class)
        fun readResponseBody(response: Response): String =
            response.use { it.body?.string() } ?: throw IOException("empty response body")

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(response: Response): JSONObject = JSONObject(readResponseBody(response))

        /** The error codes of a failed reply, or null when it has none. */
        @JvmStatic
        fun extractErrors(json: JSONObject): List<String>? {
            val array = json.optJSONArray("errors") ?: return null
            // An empty "errors" array gives an empty list, not null.
            return (0 until array.length()).map { array.getString(it) }
        }

        /** The first error code of a reply that is not "ok", or null for a successful reply. */
        @JvmStatic
        fun extractError(json: JSONObject): String? {
            // A reply with no "status" gives "", which is not "ok", so it is treated as failed.
            val status = json.optString("status")
            if (status == "ok") {
                return null
            }
            // The fallbacks are the first error code, then a non-empty "error", then the status
            // itself, e.g. {"status":"error","errors":[]} gives "error".
            return extractErrors(json)?.firstOrNull() ?: json.optString("error").takeIf { it.isNotEmpty() } ?: status
        }

        /** Throws [EmptyResultException] when [error] says the master token is no longer valid. */
        @JvmStatic
        @Throws(EmptyResultException::class)
        fun checkError(error: String) {
            // Any other code returns normally and is left for the caller to handle.
            if (error in INVALID_TOKEN_ERRORS) {
                throw EmptyResultException()
            }
        }

        @JvmStatic
        @Throws(FailedResponseException::class)
        fun throwBackendError(error: String): Nothing = throw FailedResponseException(error)

        /** Returns normally only for an "ok" reply. */
        @JvmStatic
        @Throws(EmptyResultException::class, FailedResponseException::class)
        fun checkStatus(json: JSONObject) {
            val error = extractError(json) ?: return
            // This must run before throwBackendError, or invalid-token errors would surface as
            // FailedResponseException.
            checkError(error)
            throwBackendError(error)
        }

        /** The master token a mail (IMAP/OAuth) sign-in issued. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class, EmptyResultException::class, FailedResponseException::class)
        fun parseMasterTokenByMailishAuthResponseExt(response: Response): MasterToken {
            val json = readJsonObject(response)
            checkStatus(json)
            // A missing "x_token" throws JSONException.
            return MasterToken.create(json.getString("x_token"))
        }
    }
}
