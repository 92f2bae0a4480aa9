/*
 * Fetches suggested logins from the backend for a registration track, based on the login, language
 * and name the user entered. execute turns empty first and last names into null and hands the
 * params to the base request. The base request uses RequestFactory to build the OkHttp call. It
 * decodes the reply into Result or BackendErrorResponse, and ResultTransformer then maps that to
 * LoginSuggestions or throws.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import kotlinx.serialization.Serializable
import okhttp3.Request

internal class LoginSuggestionsRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<LoginSuggestionsRequest.Params, LoginSuggestionsRequest.Result, BackendErrorResponse, LoginSuggestionsRequest.LoginSuggestions>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(Result.serializer(), BackendErrorResponse.Companion.serializer()),
    resultTransformer
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory


    /**
     * Only empty names are turned into null. For example, firstName "" becomes null, while " " is
     * kept as it is. Login is not changed here.
     */
    override suspend fun execute(params: Params): kotlin.Result<LoginSuggestions> = executeRequest(
        params.copy(
            firstName = params.firstName?.ifEmpty { null },
            lastName = params.lastName?.ifEmpty { null }
        )
    )

    data class LoginSuggestions(val logins: List<String>)
    data class Params(
        val environment: Environment,
        val trackId: String,
        val login: String?,
        val language: String,
        val firstName: String?,
        val lastName: String?
    )

    internal class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            return requestCreator.backendFor(params.environment)
                .createRequest("/1/suggest/login/") {
                    // The track, login, language and names are all added with addHeaderValue.
                    // login, firstname and lastname may be null at this point.
                    addHeaderValue("track_id", params.trackId)
                    addHeaderValue("login", params.login)
                    addHeaderValue("language", params.language)
                    addHeaderValue("firstname", params.firstName)
                    addHeaderValue("lastname", params.lastName)

                    // The shared query values are applied to the same builder after the values
                    // specific to this request.
                    commonBackendQuery.query(this)
                }
        }
    }

    internal class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, LoginSuggestions> {
        override fun transform(
            params: Params,
            result: ApiResult<Result, BackendErrorResponse>
        ): LoginSuggestions {
            // Each outcome of ApiResult gives either a LoginSuggestions or an exception, so this
            // method never returns a partial result.
            return when (result) {
                is ApiResult.Ok -> LoginSuggestions(logins = result.data.logins)
                is ApiResult.Error -> {
                    // Only the first backend error is passed to BackendErrorMapper.throwFor. If
                    // the list is empty, or throwFor returns without throwing, the
                    // IllegalStateException below is thrown instead.
                    val errors = result.error.errors
                    if(errors.isNotEmpty()) {
                        BackendErrorMapper.throwFor(errors.first())
                    }
                    throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                }
            }
        }

    }

    /**
     * This is the shape of a successful JSON body, decoded with the serializer passed to
     * BackendResponseTransformer.
     */
    @Serializable
    internal data class Result(val status: String, val logins: List<String>)
}
