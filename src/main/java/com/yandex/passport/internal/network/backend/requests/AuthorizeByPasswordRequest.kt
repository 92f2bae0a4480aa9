/*
 * Logs a user in with a password against the backend and turns the reply into an AuthResponse or a
 * thrown exception. RequestFactory builds the HTTP request from Params. BaseBackendRequest
 * receives that request along with a response transformer that pairs ResponseJsonTransformer for
 * success bodies with the ErrorResponse serializer for failures. ResponseJsonTransformer regroups
 * the flat success JSON so that Response finds its user fields under one nested userInfo key,
 * which UserInfoSerializer turns into a UserInfo. ResultTransformer then maps a decoded Response
 * to AuthResponse and an ErrorResponse to a specific exception.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.exception.BackendErrorException
import com.yandex.passport.internal.network.exception.CaptchaRequiredException
import com.yandex.passport.internal.network.exception.OtdInvalidException
import com.yandex.passport.internal.network.response.AuthResponse
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import app.dispatch.CommonUtils
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import okhttp3.Request

/**
 * Links the type parameters: Params go in, Response or ErrorResponse is decoded, and AuthResponse
 * comes out. Only the request factory is kept as a field; the other dependencies go straight to
 * the base class.
 */
@OptIn(InternalSerializationApi::class)
internal class AuthorizeByPasswordRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<AuthorizeByPasswordRequest.Params, AuthorizeByPasswordRequest.Response, AuthorizeByPasswordRequest.ErrorResponse, AuthResponse>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    okHttpRequestUseCase = okHttpRequestUseCase,
    responseTransformer = BackendResponseTransformer(ResponseJsonTransformer(), ErrorResponse::class.serializer()),
    resultTransformer = resultTransformer
) {
    /**
     * Input for one login attempt; avatarUrl and captchaAnswer may be null, and clientId is used
     * only to wrap a returned access token.
     */
    data class Params(
        val environment: Environment,
        val trackId: String,
        val password: String,
        val avatarUrl: String?,
        val captchaAnswer: String?,
        val clientId: String,
        val passwordSource: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * Takes the base URL for the environment given in Params and targets the fixed path
         * "/1/bundle/mobile/auth/password/".
         */
        override suspend fun createRequest(params: Params): Request {
            val builder = CommonUtils.createRequest(
                requestCreator.forEnvironment(params.environment).baseUrl,
                "/1/bundle/mobile/auth/password/"
            )
            builder.addHeaderValue("track_id", params.trackId)
            builder.addHeaderValue("password", params.password)
            // avatar_url is added only when present, while captcha_answer below is passed on even
            // when null, so addHeaderValue decides what a null means.
            params.avatarUrl?.let { builder.addHeaderValue("avatar_url", it) }
            builder.addHeaderValue("captcha_answer", params.captchaAnswer)
            builder.addHeaderValue("password_source", params.passwordSource)
            // Shared backend values are appended after the login-specific ones, just before the
            // request is built.
            commonBackendQuery.addTo(builder)
            return builder.build()
        }
    }

    /**
     * Maps the decoded ApiResult to AuthResponse on success, or to a specific exception chosen by
     * the error list and state.
     */
    class ResultTransformer : BackendResultTransformer<Params, Response, ErrorResponse, AuthResponse> {
        override fun transform(
            params: Params,
            result: ApiResult<Response, ErrorResponse>
        ): AuthResponse = when (result) {
            is ApiResult.Ok -> {
                val data = result.data
                // Both "-" and an empty string mean no master token: x_token "-" gives
                // MasterToken(null), while any other non-empty value is kept.
                val xToken = data.xToken.let { if (it.isNullOrEmpty() || it == "-") null else it }
                // The access token, when present, is bound to params.clientId. Payment arguments
                // need both the url and the context id, so a url without a context id yields null;
                // app ids default to an empty list.
                AuthResponse(
                    masterToken = MasterToken(xToken),
                    userInfo = data.userInfo,
                    clientToken = data.accessToken?.let { ClientToken(it, params.clientId) },
                    paymentAuthArguments = if (data.paymentAuthUrl != null && data.paymentAuthContextId != null)
                        PaymentAuthArguments(data.paymentAuthUrl, data.paymentAuthContextId, data.paymentAuthAppIds)
                    else
                        null
                )
            }
            is ApiResult.Error -> {
                val error = result.error
                when {
                    // A captcha is reported only when CAPTCHA_REQUIRED is listed and an image URL
                    // came back; without the URL the error falls through to the later branches.
                    error.errors.contains(BackendError.CAPTCHA_REQUIRED) && error.captchaImageUrl != null ->
                        throw CaptchaRequiredException(error.captchaImageUrl)

                    // The rfc_totp state is checked before the OTD errors. Here and in the next
                    // branch, single() needs exactly one error in the list, otherwise single()
                    // itself throws.
                    error.state == "rfc_totp" ->
                        throw BackendErrorException(error.errors.single().name)

                    // Either OTD error becomes OtdInvalidException, which also carries the track
                    // id from Params.
                    error.errors.contains(BackendError.RFC_OTD_INVALID) || error.errors.contains(
                        BackendError.OTD_EMPTY
                    ) ->
                        throw OtdInvalidException(error.errors.single().name, params.trackId)

                    else ->
                        error.errors.firstOrNull()?.let {
                            // Only the first error is mapped; an empty list reaches the error()
                            // call, which raises IllegalStateException with the message below.
                            BackendErrorMapper.throwException(it)
                        } ?: error(
                            "Internal error: Can't throw exception for error list ${error.errors}"
                        )
                }
            }
        }
    }

    /**
     * Hands the injected factory to BaseBackendRequest.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * Rewrites the success body before Response.serializer() decodes it, because Response expects
     * its user fields under a single userInfo key.
     */
    class ResponseJsonTransformer : JsonTransformingSerializer<Response>(Response.serializer()) {
        override fun transformDeserialize(element: JsonElement): JsonElement {
            // These keys are copied to the top level of the new object; a name absent from the
            // reply is looked up as null.
            val infoFieldNames =
                setOf(
                    "status",
                    "x_token",
                    "access_token",
                    "payment_auth_url",
                    "payment_auth_context_id",
                    "payment_auth_app_ids"
                )

            // jsonObject throws IllegalArgumentException when the body is not a JSON object.
            val originalJsonObject = element.jsonObject
            val newJsonObject =
                com.google.android.play.core.review.d_2.M<String, JsonElement>(
                    infoFieldNames.associateWith { originalJsonObject[it] }
                ).toMutableMap()
            // Every field not listed above goes into the nested user info object.
            val userInfoObject =
                originalJsonObject.filterValues { !newJsonObject.values.contains(it) }
            // The user info part is selected by value rather than by key, so any field whose value
            // equals a value copied above is left out of it. The key name matches the @SerialName
            // on Response.userInfo.
            newJsonObject["userInfo"] = JsonObject(userInfoObject)
            return JsonObject(newJsonObject)
        }
    }

    /**
     * Only status and userInfo lack defaults, so a reply missing either fails to decode; the other
     * fields fall back to null or an empty list.
     */
    @Serializable
    internal data class Response(
        val status: String,

        @SerialName("x_token")
        val xToken: String? = null,

        @SerialName("access_token")
        val accessToken: String? = null,

        @SerialName("payment_auth_url")
        val paymentAuthUrl: String? = null,

        @SerialName("payment_auth_context_id")
        val paymentAuthContextId: String? = null,

        @SerialName("payment_auth_app_ids")
        val paymentAuthAppIds: List<String> = emptyList(),

        @SerialName("userInfo")
        @Serializable(with = UserInfoSerializer::class)
        val userInfo: UserInfo
    )

    /**
     * Decoded from failure bodies; errors is required, while state and captcha_image_url are
     * optional.
     */
    @Serializable
    internal data class ErrorResponse(
        val errors: List<BackendError>,
        val state: String? = null,

        @SerialName("captcha_image_url")
        val captchaImageUrl: String? = null
    )

    /**
     * Reads the nested userInfo object as raw JSON and passes its text to UserInfo.create; writing
     * goes through the generated UserInfo serializer instead.
     */
    class UserInfoSerializer : KSerializer<UserInfo> {
        override val descriptor = UserInfo.serializer().descriptor
        /**
         * Supplies the time passed to UserInfo.create for each decoded object.
         */
        private val clock = Clock()
        override fun deserialize(decoder: Decoder): UserInfo {
            // Works only with a JsonDecoder, since it needs the whole element; any other format
            // reaches error().
            val userInfoJson = (decoder as? JsonDecoder)?.decodeJsonElement()
                ?: error("Can be deserialized only by JSON")
            return UserInfo.create(
                userInfoJson.toString(),
                null,
                clock.now()
            )
        }

        override fun serialize(encoder: Encoder, value: UserInfo) =
            UserInfo.serializer().serialize(encoder, value)
    }
}
