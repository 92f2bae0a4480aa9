/*
 * Sends a track id and master token to a backend endpoint and reports each attempt. run delegates
 * to the base class, which gets the request from getRequestFactory and executes it. The base class
 * decodes the body into Result or BackendErrorResponse and passes it through
 * DefaultResultTransformer, so callers receive the decoded Result itself. The override then hands
 * that outcome, with the uid, track id and extra, to BackendReporter. The base class also receives
 * the MasterTokenTombstoneManager.
 */
@file:OptIn(InternalSerializationApi::class)

package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequest
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.DefaultResultTransformer
import com.yandex.passport.internal.network.backend.MasterTokenProvider
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager
import app.dispatch.CommonUtils.createRequest as newRequestBuilder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

internal class SendAuthToTrackRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    private val backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
    masterTokenTombstoneManager: MasterTokenTombstoneManager
) : BackendRequest<SendAuthToTrackRequest.Params, SendAuthToTrackRequest.Result, SendAuthToTrackRequest.Result>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    okHttpRequestUseCase = okHttpRequestUseCase,
    responseTransformer = BackendResponseTransformer(SendAuthToTrackRequest.Result::class.serializer(), BackendErrorResponse.serializer()),
    resultTransformer = DefaultResultTransformer(),
    masterTokenTombstoneManager = masterTokenTombstoneManager
) {
    /**
     * uid is never put into the request; it is used only for reporting in run, together with
     * trackId and extra.
     */
    data class Params(
        val environment: Environment,
        override val masterToken: MasterToken,
        val trackId: String,
        val uid: Uid,
        val extra: String?
    ) : MasterTokenProvider

    // Reports the outcome of every run, successful or not.
    override suspend fun run(params: Params): kotlin.Result<Result> {
        // The reporter gets the kotlin.Result the base run produced, and also returns that same
        // value, so reporting does not change what the caller sees.
        return super.run(params).also {
            backendReporter.reportSendAuthToTrack<Result>(it, params.uid, params.trackId, params.extra)
        }
    }

    /**
     * Serves both as the decoded response body and as the final value; only status is read from
     * the JSON.
     */
    @Serializable
    data class Result(val status: String)

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.create(params.environment).baseUrl

            // The fixed path is appended to the base URL of the environment given in params.
            return newRequestBuilder(baseUrl, "/1/bundle/auth/x_token/prepare/").apply {
                addHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.valueOrDash}")
                addHeaderValue("track_id", params.trackId)
                // extra is sent under the selected_2fa_picture name.
                addHeaderValue("selected_2fa_picture", params.extra)

                // Applied last, after the request's own values and before build(), on the same
                // builder.
                commonBackendQuery.execute(this)
            }.build()
        }
    }
}
