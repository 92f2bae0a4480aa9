package com.yandex.passport.internal.network.backend.requests

import android.app.Application
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers
import com.yandex.passport.common.coroutine.DefaultScopeFactory
import com.yandex.passport.common.network.BaseOkHttpUseCase
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper
import com.yandex.passport.internal.analytics.BackendReporterImpl
import com.yandex.passport.internal.common.CommonInfoProvider
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.properties.PassportProperties
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import passport.PassportConfigInitializer
import standin.PassportBackendServer
import java.lang.reflect.Proxy

/**
 * The client token job at the backend: a master token is exchanged for a client token through
 * the library's request, its OkHttp use case and common query, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetClientTokenByMasterTokenRequestTest {
    private lateinit var server: PassportBackendServer

    @Before
    fun startServer() {
        server = PassportBackendServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun request(): GetClientTokenByMasterTokenRequest {
        val app: Application = RuntimeEnvironment.getApplication()
        val dispatchers = DefaultCoroutineDispatchers()
        val tracker = AnalyticsTrackerWrapper(YandexMetricaInternal.getReporter(app, "test"))
        // The backend hosts come from the library's BaseUrlDispatcherImpl, which is not built yet
        // (it waits on FlagRepository); here every environment's API host is the stand-in server.
        val urls = Proxy.newProxyInstance(
            BackendUrlProvider::class.java.classLoader,
            arrayOf(BackendUrlProvider::class.java),
        ) { _, method, _ -> if (method.name == "getApiUrl") server.baseUrl else null } as BackendUrlProvider
        // The library's properties as the app sets them up.
        val builder = PassportProperties.Builder()
        PassportConfigInitializer(app).invoke(builder)
        val properties = PassportProperties.from(builder)
        return GetClientTokenByMasterTokenRequest(
            dispatchers,
            OkHttpRequestUseCase(dispatchers, BaseOkHttpUseCase(dispatchers, OkHttpClient())),
            BackendReporterImpl(tracker),
            GetClientTokenByMasterTokenRequest.ResponseTransformer(),
            GetClientTokenByMasterTokenRequest.ResultTransformer(tracker),
            GetClientTokenByMasterTokenRequest.RequestFactory(
                RequestCreator2(urls),
                CommonBackendQuery(
                    AnalyticalIdentifiersProvider(app, DefaultScopeFactory(dispatchers), dispatchers),
                    CommonInfoProvider(app, properties),
                ),
            ),
        )
    }

    private fun params(masterToken: String) = GetClientTokenByMasterTokenRequest.Params(
        environment = Environment.PRODUCTION,
        masterToken = MasterToken(masterToken),
        clientCredentials = Credentials("client-id", "client-secret"),
        applicationPackageName = "ru.yandex.genregames.role",
        applicationVersion = "1.0",
        webViewRetpath = CommonUrl(server.baseUrl + "/closewebview"),
        paymentAuthContextId = null,
    )

    @Test
    fun masterTokenGivesClientTokenForTheClient() {
        val token = runBlocking { request().execute(params("mt.42.abc")) }.getOrThrow()

        assertEquals("client-id", token.clientId)
        assertTrue(token.value, token.value.startsWith("ct."))
    }

    @Test
    fun refusedMasterTokenFailsAsEmptyResult() {
        val result: Result<ClientToken> = runBlocking { request().execute(params("-")) }

        val error = result.exceptionOrNull()
        assertTrue("$error", error is EmptyResultException)
    }
}
