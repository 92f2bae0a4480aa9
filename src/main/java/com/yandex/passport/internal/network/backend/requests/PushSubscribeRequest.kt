/*
 * The base class calls getRequestFactory, hands Params to the nested RequestFactory to build the
 * OkHttp request, and decodes the reply with the StatusResult serializer given to its constructor.
 * The factory starts from the environment's base URL and the subscribe path. It then adds the
 * master token and the push token, and lets commonBackendQuery add its part before building.
 */
package com.yandex.passport.internal.network.backend.requests

import app.dispatch.CommonUtils
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest2
import com.yandex.passport.internal.network.backend.StatusResult
import kotlinx.serialization.serializer
import okhttp3.Request

/**
 * Subscribes an account to the library's push messages: the account is named by its master token,
 * the device by the push token the push service gave the application. The counterpart of
 * [PushUnsubscribeRequest]; the reply is the shared [StatusResult].
 */
class PushSubscribeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory
) : BaseBackendRequest2<PushSubscribeRequest.Params, StatusResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    StatusResult.Companion.serializer()
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * environment picks the backend host, masterToken authorizes the call and pushToken is sent
     * unchanged.
     */
    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val pushToken: String,
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val request = CommonUtils.createRequest(
                requestCreator.create(params.environment).url,
                "/1/bundle/push/subscribe/"
            )
            // The header value is OAuth followed by the token's valueOrDash form.
            request.header("Ya-Consumer-Authorization", "OAuth ${params.masterToken.valueOrDash}")
            // Added through addHeaderValue under the name push_token, like the other form values
            // of this client.
            request.addHeaderValue("push_token", params.pushToken)
            // Runs after this request's own values are set and before build, so whatever it adds
            // ends up in the built request.
            commonBackendQuery.execute(request)
            // A new built Request per call; the builder is not kept.
            return request.build()
        }
    }
}
