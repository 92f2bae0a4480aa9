/*
 * Asks the backend whether a magic link tied to a track has been confirmed, and which lite-account
 * data must still be collected. RequestFactory builds the call from the environment and track id.
 * BackendResponseTransformer decodes the body as either Result or BackendErrorResponse.
 * ResultTransformer then turns that ApiResult into a MagicLinkResponse or throws. The base request
 * class ties these three together, so a change to the response shape means updating Result and
 * ResultTransformer together.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.throwBackendError
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.network.response.MagicLinkResponse
import app.dispatch.CommonUtils.createRequest
import kotlinx.serialization.SerialName
import okhttp3.Request

internal class MagicLinkStatusRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<MagicLinkStatusRequest.Params, MagicLinkStatusRequest.Result, BackendErrorResponse, MagicLinkResponse>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(
        Result.serializer(),
        BackendErrorResponse.serializer(),
    ),
    resultTransformer,
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    data class Params(
        val environment: Environment,
        val trackId: String,
    )

    /**
     * Wire shape of a successful reply. The status field is decoded but ResultTransformer never
     * reads it. A missing lite_data_necessity object yields an empty map, so every lookup in the
     * transformer then returns null.
     */
    @kotlinx.serialization.Serializable
    data class Result(
        val status: String,
        @SerialName("magic_link_confirmed") val magicLinkConfirmed: Boolean,
        @SerialName("lite_data_necessity") val liteData: HashMap<String, String> = hashMapOf(),
    )

    class RequestFactory(
        val requestCreator: RequestCreator2,
        val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val builder = createRequest(
                requestCreator
                    .forEnvironment(params.environment)
                    .baseUrl,
                "/1/bundle/mobile/magic_link/status/"
            )
            // The track id is the only call-specific value sent.
            builder.addHeaderValue("track_id", params.trackId)
            commonBackendQuery.appendTo(builder)
            return builder.build()
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, MagicLinkResponse> {
        override fun transform(params: Params, result: ApiResult<Result, BackendErrorResponse>): MagicLinkResponse =
            when (result) {
                is ApiResult.Ok -> {
                    // The cast only narrows the generic data to Result, which the response
                    // transformer decoded with Result.serializer().
                    val success = result.data as Result

                    // Each of the keys phone_number, name and password is looked up separately and
                    // passed to LiteDataNecessity.parse. A key absent from the map passes null;
                    // for example, a map holding only name gives parse(null) for both phone and
                    // password.
                    MagicLinkResponse(
                        magicLinkConfirmed = success.magicLinkConfirmed,
                        liteDataNecessity = LiteDataNecessity(
                            phone = LiteDataNecessity.parse(success.liteData["phone_number"]),
                            name = LiteDataNecessity.parse(success.liteData["name"]),
                            password = LiteDataNecessity.parse(success.liteData["password"]),
                        ),
                    )
                }

                is ApiResult.Error -> {
                    // An error body with an empty errors list cannot be mapped to a backend
                    // exception, so it fails with IllegalStateException instead.
                    val errors = result.error.errors
                    // Only the first reported error is turned into an exception
                    val error = errors.firstOrNull()
                        ?: throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                    // The when expression must produce a MagicLinkResponse, so this branch ends by
                    // throwing the first error rather than yielding a value.
                    throwBackendError(error)
                }
            }
    }
}
