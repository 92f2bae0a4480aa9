/*
 * Builds a backend request to the "/1/bundle/complete/submit/" path for a chosen environment,
 * authorized with the account's master token, and turns the JSON reply into a
 * SocialRegistrationResult. The base request class obtains the HTTP request from RequestFactory.
 * BackendResponseTransformer decodes the body into either Result or BackendErrorResponse.
 * ResultTransformer then turns that ApiResult into the final value, or throws on an error reply.
 * Params is the only input shared by the factory and the transformer.
 */
package com.yandex.passport.internal.network.backend.requests

import app.dispatch.CommonUtils
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.response.SocialRegistrationResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

internal class SocialRegistrationStartRequest(
    coroutineDispatchers: com.yandex.passport.common.coroutine.CoroutineDispatchers,
    okHttpRequestUseCase: com.yandex.passport.common.network.OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: SocialRegistrationStartRequest.ResultTransformer,
    private val requestFactory: SocialRegistrationStartRequest.RequestFactory
) : BaseBackendRequest<SocialRegistrationStartRequest.Params, SocialRegistrationStartRequest.Result, BackendErrorResponse, SocialRegistrationResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(
        Result.serializer(),
        BackendErrorResponse.serializer()
    ),
    resultTransformer
) {

    /**
     * Hands the injected factory to the base class, which calls it for each execution with the
     * caller's Params.
     */
    override fun getRequestFactory(): BackendRequestFactory<SocialRegistrationStartRequest.Params> = requestFactory

    internal class ResultTransformer : BackendResultTransformer<SocialRegistrationStartRequest.Params, Result, BackendErrorResponse, SocialRegistrationResult> {
        override fun transform(
            params: SocialRegistrationStartRequest.Params,
            result: com.yandex.passport.common.network.ApiResult<Result, BackendErrorResponse>
        ): SocialRegistrationResult {
            return when (result) {
                is ApiResult.Ok -> result.data.let { (_, account, trackId, state) ->
                    SocialRegistrationResult(
                        trackId = trackId,
                        firstName = account?.person?.firstname,
                        lastName = account?.person?.lastname,
                        state = state
                    )
                }

                is ApiResult.Error -> {
                    // An empty error list cannot be mapped, so it becomes an IllegalStateException
                    // instead.
                    val errors = result.error.errors
                    // Only the first backend error is turned into an exception
                    val error = errors.firstOrNull()
                        ?: throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                    // This branch must yield a SocialRegistrationResult, so it compiles only if
                    // throwFor never returns normally.
                    BackendErrorMapper.throwFor(error)
                }
            }
        }
    }

    internal class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<SocialRegistrationStartRequest.Params> {

        /**
         * Steps run in order: base URL from the environment, then optional language,
         * authorization, flag and common query values, then build; any addition after build()
         * would be lost.
         */
        override suspend fun createRequest(params: SocialRegistrationStartRequest.Params): Request {
            val request =
                CommonUtils.createRequest(
                    requestCreator.forEnvironment(params.environment).baseUrl,
                    "/1/bundle/complete/submit/"
                )
            // Sent only when a language is given; a null language leaves the header out.
            params.language?.let { request.requestBuilder.header("Ya-Client-Accept-Language", it) }
            // The consumer is authorized by the master token in the form "OAuth <token>".
            request.requestBuilder.header(
                "Ya-Consumer-Authorization",
                "OAuth ${params.masterToken.requireValue()}"
            )
            request.addHeaderValue("can_handle_neophonish", "true")
            // Adds the shared query values every backend call carries, on top of the values above.
            commonBackendQuery.appendTo(request)
            return request.build()
        }
    }

    data class Params(
        val environment: com.yandex.passport.internal.Environment,
        val masterToken: com.yandex.passport.common.account.MasterToken,
        val language: String?
    )

    /**
     * Fields without defaults (status, track_id) must appear in the reply; a missing state decodes
     * as an empty string.
     */
    @Serializable
    internal data class Result(
        val status: String,
        val account: Account? = null,
        @SerialName("track_id") val trackId: String,
        val state: String = ""
    )

    /**
     * Both nested types default to null so a partial or absent profile still decodes.
     */
    @Serializable
    internal data class Account(
        val person: Person? = null,
    )

    @Serializable
    internal data class Person(
        val firstname: String? = null,
        val lastname: String? = null
    )
}
