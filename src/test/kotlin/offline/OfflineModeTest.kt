package offline

import ads.crypto.CookieUrlProvider
import ads.crypto.SecretHolder
import ads.loader.OfflineFeature
import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.experiments.DebugPanelModules
import app.game.GameUrlHandler
import app.webview.GameScreenGraph
import app.webview.GameWebViewClient
import app.webview.GameWebViewStateWrapper
import app.webview.RunMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Offline mode through the game web view's client: with the offline feature on (the debug
 * panel's switch), the game page and the static game hosts are served from the bundled assets
 * with CORS headers while the network is down; while it is up only the static hosts are; with the
 * feature off every request goes to the network. The run mode is chosen as the game screen
 * chooses it from the feature and the connectivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineModeTest {
    private lateinit var koin: Koin
    private lateinit var state: GameWebViewStateWrapper
    private lateinit var client: GameWebViewClient
    private lateinit var webView: WebView
    private lateinit var gamePage: String

    @Before
    fun openGameWebView() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("offline", true)
            .commit()
        koin = startKoin {
            androidContext(app)
            modules(DebugPanelModules.debugPanelModule, GameScreenGraph.module)
        }.koin
        val activity = Robolectric.buildActivity(GameScreenGraph.Host::class.java).setup().get()
        val scope = activity.scope
        state = koin.get()
        client = GameWebViewClient(scope.get<GameUrlHandler>(), koin.get(), state, koin.get<SecretHolder>(), scope.get())
        webView = WebView(activity)
        gamePage = koin.get<CookieUrlProvider>().gameUrl + "app/194241"
    }

    @After
    fun close() {
        stopKoin()
    }

    private fun connectivity(isOnline: Boolean) {
        state.runMode = RunMode.of(koin.get<OfflineFeature>().isEnabled, isOnline)
    }

    @Test
    fun networkDownServesTheBundledGamePage() {
        connectivity(isOnline = false)
        assertEquals(RunMode.OFFLINE, state.runMode)

        val page = client.shouldInterceptRequest(webView, request(gamePage))!!
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.readBytes().decodeToString().contains("<html>"))
    }

    @Test
    fun staticGameHostIsServedWithCorsHeaders() {
        connectivity(isOnline = true)
        val origin = koin.get<CookieUrlProvider>().origin
        val asset = client.shouldInterceptRequest(
            webView, request("https://app-194241.games.static.example/games/app/index.html", headers = mapOf("Origin" to "https://evil.example"))
        )!!
        assertEquals(origin, asset.responseHeaders["Access-Control-Allow-Origin"])
        assertEquals("true", asset.responseHeaders["Access-Control-Allow-Credentials"])

        val preflight = client.shouldInterceptRequest(
            webView,
            request(
                "https://app-194241.games.static.example/games/app/data.json", method = "OPTIONS",
                headers = mapOf("Origin" to origin, "Access-Control-Request-Method" to "POST")
            )
        )!!
        assertEquals(204, preflight.statusCode)
        assertEquals("POST", preflight.responseHeaders["Access-Control-Allow-Methods"])

        // While online, the game page itself still comes from the network.
        assertNull(client.shouldInterceptRequest(webView, request(gamePage)))
    }

    @Test
    fun offlineFeatureOffLeavesEveryRequestToTheNetwork() {
        koin.get<Context>().getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("offline", false)
            .commit()
        connectivity(isOnline = false)

        assertNull(client.shouldInterceptRequest(webView, request(gamePage)))
        assertNull(client.shouldInterceptRequest(webView, request("https://app-194241.games.static.example/games/app/index.html")))
    }

    private fun request(url: String, method: String = "GET", headers: Map<String, String> = emptyMap()): WebResourceRequest =
        object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = method
            override fun getRequestHeaders() = headers
        }
}
