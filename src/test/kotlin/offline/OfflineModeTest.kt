package offline

import ads.crypto.CookieUrlProvider
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import app.webview.GameScreenRun
import app.webview.GameWebViewStateWrapper
import app.webview.RunMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ru.yandex.genregames.role.R

/**
 * Offline mode on the game screen as the app opens it: with the offline feature on (the debug
 * panel's switch), the game page and the static game hosts are served from the bundled assets
 * with CORS headers once the system reports the network lost; while it is up only the static
 * hosts are; with the feature off every request goes to the network. The no-connection snackbar
 * shows over a loaded game, and a game whose load failed offline reloads when the network is back.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineModeTest {
    private lateinit var screen: GameScreenRun

    private fun open(offline: Boolean) {
        // Every test opens the screen first, so the lateinit screen is set before close runs.
        screen = GameScreenRun(mapOf("offline" to offline))
    }

    @After
    fun close() {
        screen.close()
    }

    private val client: WebViewClient get() = shadowOf(screen.webView).webViewClient
    /**
     * The URL the screen loaded is the game page, and the tests request it again through the
     * client.
     */
    private val gamePage get() = shadowOf(screen.webView).lastLoadedUrl

    /** The system tells the app's network callbacks that the network is gone, or [back]. */
    private fun networkLost(back: Boolean = false) {
        val connectivity = screen.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every registered callback is told, because the app may have registered more than one.
        shadowOf(connectivity).networkCallbacks.forEach {
            // Losing the network and getting it back use the same network id, 1.
            if (back) it.onAvailable(ShadowNetwork.newInstance(1)) else it.onLost(ShadowNetwork.newInstance(1))
        }
        // Lets the work the callbacks posted run before anything is checked.
        screen.idle()
    }

    @Test
    fun networkLostServesTheBundledGamePage() {
        open(offline = true)
        networkLost()
        assertEquals(RunMode.OFFLINE, screen.activity.get<GameWebViewStateWrapper>().runMode)

        // A non-null response means the request was served from the assets; null would leave it to
        // the network.
        val page = client.shouldInterceptRequest(screen.webView, request(gamePage))!!
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.readBytes().decodeToString().contains("<html>"))
    }

    @Test
    fun staticGameHostIsServedWithCorsHeaders() {
        open(offline = true)
        // Before any loss is reported the mode is CACHED, so only the static hosts are served
        // locally.
        assertEquals(RunMode.CACHED, screen.activity.get<GameWebViewStateWrapper>().runMode)
        val origin = screen.activity.get<CookieUrlProvider>().origin
        // The request's Origin header is not echoed back; the allowed origin is always the app's
        // own.
        val asset = client.shouldInterceptRequest(
            screen.webView, request("https://app-194241.games.static.example/games/app/index.html", headers = mapOf("Origin" to "https://evil.example"))
        )!!
        assertEquals(origin, asset.responseHeaders["Access-Control-Allow-Origin"])
        assertEquals("true", asset.responseHeaders["Access-Control-Allow-Credentials"])

        val preflight = client.shouldInterceptRequest(
            screen.webView,
            request(
                "https://app-194241.games.static.example/games/app/data.json", method = "OPTIONS",
                headers = mapOf("Origin" to origin, "Access-Control-Request-Method" to "POST")
            )
        )!!
        // The OPTIONS preflight is answered locally with 204 and allows the method the request
        // asked for.
        assertEquals(204, preflight.statusCode)
        assertEquals("POST", preflight.responseHeaders["Access-Control-Allow-Methods"])

        // While online, the game page itself still comes from the network.
        assertNull(client.shouldInterceptRequest(screen.webView, request(gamePage)))
    }

    @Test
    fun offlineFeatureOffLeavesEveryRequestToTheNetwork() {
        open(offline = false)
        networkLost()

        assertNull(client.shouldInterceptRequest(screen.webView, request(gamePage)))
        // With the feature off, even the static host is left to the network.
        assertNull(client.shouldInterceptRequest(screen.webView, request("https://app-194241.games.static.example/games/app/index.html")))
    }

    @Test
    fun networkLostShowsTheSnackbarOverALoadedGame() {
        open(offline = false)
        // A progress of 100 marks the game page as loaded, which starts the loading layer's fade.
        shadowOf(screen.webView).webChromeClient.onProgressChanged(screen.webView, 100)
        val view = screen.fragment.requireView()
        // The loading layer fades out over a few frames.
        repeat(8) { if (view.findViewById<View>(R.id.game_loading).isShown) screen.idle() }
        assertFalse(view.findViewById<View>(R.id.game_loading).isShown)
        networkLost()

        // The snackbar is the one from the library's layout, so its id comes from that library's
        // R.
        assertTrue(view.findViewById<View>(com.yandex.passport.R.id.snackbar_text).isShown)
    }

    @Test
    fun gameThatFailedOfflineReloadsWhenTheNetworkIsBack() {
        open(offline = false)
        networkLost()
        screen.failLoad()
        // No reload happens while the network is still down.
        assertEquals(0, shadowOf(screen.webView).reloadInvocations)

        networkLost(back = true)
        // The network coming back triggers exactly one reload.
        assertEquals(1, shadowOf(screen.webView).reloadInvocations)
    }

    @Test
    fun networkHandoverKeepsTheGameOnline() {
        open(offline = true)
        val connectivity = screen.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi hands over to the mobile network: the new one is up before the old one is lost.
        shadowOf(connectivity).networkCallbacks.forEach {
            // The new network is reported before the old one is lost. Losing network 1 while
            // network 2 is up must not switch the game to offline.
            it.onAvailable(ShadowNetwork.newInstance(2))
            it.onLost(ShadowNetwork.newInstance(1))
        }
        screen.idle()

        assertEquals(RunMode.CACHED, screen.activity.get<GameWebViewStateWrapper>().runMode)
    }

    private fun request(url: String, method: String = "GET", headers: Map<String, String> = emptyMap()): WebResourceRequest =
        object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            // Every request is marked as main-frame, with no redirect and no gesture.
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = method
            override fun getRequestHeaders() = headers
        }
}
