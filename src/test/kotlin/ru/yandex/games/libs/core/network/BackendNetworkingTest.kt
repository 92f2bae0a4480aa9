package ru.yandex.games.libs.core.network

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import standin.GamesBackendServer

/**
 * The backend networking job on GenreApp's Koin graph (the network module's Retrofit, OkHttp and
 * its two interceptors, the API services): a catalogue request reaches a stand-in backend on this
 * machine with the User-Agent, Origin, WebView cookies and OAuth token the interceptors add; a 401
 * makes the token interceptor mark the token invalid and send the request once more. The debug
 * panel's base_url override points the hosts at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BackendNetworkingTest {

    private lateinit var backend: GamesBackendServer
    private lateinit var koin: Koin
    private val tokens = SignInTokens("token-1", "token-2")

    /** A signed-in account's tokens: the next one once the current is marked invalid. */
    private class SignInTokens(private vararg val tokens: String) : AuthTokenProvider {
        var invalidated = 0
        override fun getToken(): String? = tokens.getOrNull(invalidated)
        override fun markTokenInvalid() {
            invalidated++
        }
    }

    @Before
    fun startApp() {
        backend = GamesBackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Installed from the store, as on a device (the user agent names the installer).
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        app.getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", backend.baseUrl + "/games/")
            .putString("base_url.api_url", backend.baseUrl)
            .commit()
        CookieManager.getInstance().setCookie(backend.baseUrl + "/games/api/mobile/", "i=4217")
        koin = GlobalContext.get()
        // No account signs in on this machine: the sign-in bridge's token provider gives way to
        // the tokens of a signed-in account.
        koin.loadModules(listOf(module { single<AuthTokenProvider> { tokens } }), allowOverride = true)
    }

    @After
    fun stopApp() {
        stopKoin()
        backend.close()
    }

    @Test
    fun catalogueRequestCarriesTheAgentOriginCookiesAndToken() {
        backend.putRecentGame(101L, "Sudoku", "https://icons.example/101")
        backend.putRecentGame(102L, "Chess", "https://icons.example/102")
        backend.putRecentGame(103L, "Go", "https://icons.example/103")

        val history = runBlocking { koin.get<PlayingHistoryApiService>().getHistory(2, "ru") }

        assertEquals(listOf(101L to "Sudoku", 102L to "Chess"), history.items.map { it.appId to it.title })
        assertEquals("https://icons.example/101", history.items[0].media.icon.prefixUrl)
        val headers = backend.lastHeaders("catalogue/v1/recent_games")
        // The WebView's agent with the app's suffix, which names the installer.
        val agent = headers["user-agent"].orEmpty()
        assertTrue(agent, agent.startsWith(WebSettings.getDefaultUserAgent(RuntimeEnvironment.getApplication()) + " Games/24.20.0330 "))
        assertTrue(agent, agent.contains(" installer/com.android.vending AGLite/24.20.0330 Genre"))
        assertEquals("https://" + backend.baseUrl.substringAfter("://"), headers["origin"])
        assertEquals("OAuth token-1", headers["authorization"])
        assertTrue(headers["cookie"].orEmpty().contains("i=4217"))
    }

    @Test
    fun redirectToAnotherHostCarriesNoOriginCookiesOrToken() {
        backend.redirectOnce("catalogue/v1/recent_games", backend.baseUrl.replace("127.0.0.1", "localhost") + "/games/api/mobile/catalogue/v1/recent_games")

        runBlocking { koin.get<PlayingHistoryApiService>().getHistory(2, "ru") }

        val headers = backend.lastHeaders("catalogue/v1/recent_games")
        assertTrue(headers["host"].orEmpty().startsWith("localhost:"))
        assertEquals(listOf(null, null, null), listOf(headers["origin"], headers["cookie"], headers["authorization"]))
    }

    @Test
    fun unauthorizedAnswerRetriesOnceWithTheRenewedToken() {
        backend.setAcceptedToken("token-2")
        backend.putRecentGame(101L, "Sudoku", "https://icons.example/101")

        val history = runBlocking { koin.get<PlayingHistoryApiService>().getHistory(5, "ru") }

        assertEquals(listOf(101L), history.items.map { it.appId })
        assertEquals(1, tokens.invalidated)
        assertEquals(2, backend.requestCount("catalogue/v1/recent_games"))
        assertEquals("OAuth token-2", backend.lastHeaders("catalogue/v1/recent_games")["authorization"])
    }

    @Test
    fun secondUnauthorizedAnswerReachesTheCallerWithoutAnotherRetry() {
        backend.setAcceptedToken("token-9")

        try {
            runBlocking { koin.get<PlayingHistoryApiService>().getHistory(5, "ru") }
            fail("a 401 answer must reach the caller")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertEquals(1, tokens.invalidated)
        assertEquals(2, backend.requestCount("catalogue/v1/recent_games"))
    }
}
