/*
 * Builds the backend call that unsubscribes an account, named by its uid, from pushes, and decodes
 * the reply into the shared StatusResult type. The outer class hands the base request its
 * dispatchers, reporter, HTTP use case and the StatusResult serializer, and exposes the nested
 * RequestFactory through getRequestFactory. A call flows from execute(environment, uid) into
 * Params, then into the inherited execute, then into RequestFactory.createRequest. That method
 * resolves the host, sets the path, adds the uid, lets CommonBackendQuery add shared data and
 * builds the request.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest2
import com.yandex.passport.internal.network.backend.StatusResult
import kotlinx.serialization.serializer
import okhttp3.Request
import app.dispatch.CommonUtils

class PushUnsubscribeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory
) : BaseBackendRequest2<PushUnsubscribeRequest.Params, StatusResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    StatusResult.Companion.serializer()
) {

    /**
     * Packs both arguments into Params and delegates to the inherited execute, so callers need not
     * construct Params themselves.
     */
    suspend fun execute(environment: Environment, uid: Uid): Result<StatusResult> {
        return execute(Params(environment, uid))
    }

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val actionsUrl = requestCreator.getHost(params.environment).url

            val path = "/1/bundle/push/unsubscribe/"
            val request = CommonUtils.createRequest(actionsUrl, path)

            // The uid value is sent as its toString text, so a numeric value 123 goes out as
            // "123".
            request.addHeaderValue("uid", params.uid.value.toString())
            // This must come before build(), because the built request can no longer be changed.
            commonBackendQuery.execute(request)
            return request.build()
        }
    }

    data class Params(
        val environment: Environment,
        val uid: Uid,
    )
}
