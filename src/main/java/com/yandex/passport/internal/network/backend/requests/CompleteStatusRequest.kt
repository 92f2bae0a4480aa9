/*
 * Fetches an account's completion status from the backend. RequestFactory turns Params into an
 * OkHttp request at the environment's base URL, authorized by the master token. The BackendRequest
 * base runs that request using a BackendResponseTransformer over Result and BackendErrorResponse,
 * plus an ErrorResultTransformer. Result mirrors the reply's JSON and adds derived flags, while
 * CompleteStatus holds the same fields under other flag names. Params is the only input, and it
 * exposes its masterToken through MasterTokenProvider.
 */
@file:OptIn(InternalSerializationApi::class)

package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.RequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequest
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.ErrorResultTransformer
import com.yandex.passport.internal.network.backend.MasterTokenProvider
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

internal class CompleteStatusRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
    masterTokenTombstoneManager: MasterTokenTombstoneManager
) : BackendRequest<CompleteStatusRequest.Params, CompleteStatusRequest.Result, CompleteStatusRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(Result.serializer(), BackendErrorResponse.serializer()),
    ErrorResultTransformer(),
    masterTokenTombstoneManager
) {

    /**
     * Decoded from the reply body; status and the four flags have no defaults, so
     * kotlinx.serialization rejects a reply missing any of them, while a missing completion_url
     * becomes null.
     */
    @Serializable
    data class Result(
        @SerialName("status")
        val status: String,
        @SerialName("is_complete")
        val isComplete: Boolean,
        @SerialName("is_completion_available")
        val isCompletionAvailable: Boolean,
        @SerialName("is_completion_recommended")
        val isCompletionRecommended: Boolean,
        @SerialName("is_completion_required")
        val isCompletionRequired: Boolean,
        @SerialName("completion_url")
        val completionUrl: String? = null
    ) {
        /**
         * Alias of isCompletionRequired, read anew on each access; as a getter without a backing
         * field it is not serialized.
         */
        val isUpgradeRequired: Boolean
            get() = isCompletionRequired

        /**
         * Alias of isCompletionRecommended, so a completion that is recommended but not required
         * gives isUpgradeNeeded true and isUpgradeRequired false.
         */
        val isUpgradeNeeded: Boolean
            get() = isCompletionRecommended

        /** The upgrade is offered but the account has not been completed: the user skipped it. */
        val isSkipped: Boolean
            get() = isCompletionAvailable && !isComplete
    }

    /**
     * The account's completion status as the short account info reports it alongside the user
     * info: the same fields as [Result].
     */
    @Serializable
    data class CompleteStatus(
        val status: String,
        @SerialName("is_complete")
        val isComplete: Boolean,
        @SerialName("is_completion_available")
        val isCompletionAvailable: Boolean,
        @SerialName("is_completion_recommended")
        val isCompletionRecommended: Boolean,
        @SerialName("is_completion_required")
        val isCompletionRequired: Boolean,
        @SerialName("completion_url")
        val completionUrl: String? = null
    ) {
        /**
         * These four are renames of the decoded fields, computed on each access and left out of
         * serialization because they have no backing fields.
         */
        val isRequired: Boolean
            get() = isCompletionRequired

        val isNeeded: Boolean
            get() = isCompletionRecommended

        val isCompleted: Boolean
            get() = isComplete

        val isAvailable: Boolean
            get() = isCompletionAvailable
    }

    /**
     * Hands out the factory injected through the constructor.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        /**
         * Builds the request in a fixed order on one builder: base URL, path, auth header,
         * optional query parameters, then the shared backend query.
         */
        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.create(params.environment).url
            val request = RequestBuilder(baseUrl).apply {
                addPathSegments("/1/bundle/complete/status/")
                // The master token goes in this header with an OAuth prefix, so a token value abc
                // yields "OAuth abc".
                header("Ya-Consumer-Authorization", "OAuth ${params.masterToken.value}")
                // A null locale leaves the parameter out.
                params.locale?.let { addQueryParameter("locale", it) }
                // Only a positive postponement time is sent
                if (params.completionPostponedAt > 0) {
                    // For example, 1200 is sent as completion_postponed_at=1200, while 0 or -5
                    // sends nothing.
                    params.completionPostponedAt
                        .let { it.toString() }
                        .let { addQueryParameter("completion_postponed_at", it) }
                }
                // Applied last, to the same builder, after the request-specific path, header and
                // parameters.
                commonBackendQuery.execute(this)
            }.build()
            return request
        }
    }

    /**
     * Input for one call: environment picks the base URL, locale and completionPostponedAt become
     * optional parameters, and masterToken overrides the MasterTokenProvider property.
     */
    data class Params(
        override val masterToken: MasterToken,
        val environment: Environment,
        val locale: String?,
        val completionPostponedAt: Long,
    ) : MasterTokenProvider
}
