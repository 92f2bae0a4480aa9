package app.webview

import ads.crypto.ScreenHelper
import ads.crypto.SecretHolder
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import app.bridge.ClipboardBridge
import app.bridge.ScreenBridge
import app.experiments.DebugPanelModules
import app.game.GameJsBridge
import app.game.GameShortcutInstaller
import app.game.GameUrlHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webview.GameWebViewState
import webview.WebViewState

/**
 * The game web view as WebViewFactory.getWebView sets it up (GameWebViewClient, WebChromeClientImpl
 * and the page's bridges on the activity-scoped services), with the game screen's graph: the page
 * API is injected with the page secret when a page starts, the load states reach the game screen
 * and the main activity, a lost render process asks for a new web view, and the bridges act only
 * for the page secret. Robolectric's WebView runs no JavaScript, so the bridges are called as the
 * page calls them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameWebViewTest {
    private lateinit var koin: Koin
    private lateinit var activity: GameScreenGraph.Host
    private lateinit var state: GameWebViewStateWrapper
    private lateinit var webView: WebView
    private lateinit var client: GameWebViewClient
    private lateinit var secret: String

    @Before
    fun openGameWebView() {
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DebugPanelModules.debugPanelModule, GameScreenGraph.module)
        }.koin
        activity = Robolectric.buildActivity(GameScreenGraph.Host::class.java).setup().get()
        val scope = activity.scope
        state = koin.get()
        val secretHolder = koin.get<SecretHolder>()
        secret = String(secretHolder.secretBytes, Charsets.UTF_8)
        webView = WebView(activity)
        client = GameWebViewClient(scope.get<GameUrlHandler>(), koin.get(), state, secretHolder, scope.get())
        webView.webViewClient = client
        webView.webChromeClient = WebChromeClientImpl(state)
        webView.addJavascriptInterface(ScreenBridge(scope.get<ScreenHelper>(), secretHolder), "SCREEN_KIT")
        webView.addJavascriptInterface(ClipboardBridge(koin.get(), koin.get(), secretHolder), "DEVICE_KIT")
        webView.addJavascriptInterface(GameJsBridge(scope.get<GameShortcutInstaller>(), secretHolder), "GAME_KIT")
    }

    @After
    fun close() {
        stopKoin()
    }

    @Test
    fun pageStartInjectsThePageApiWithThePageSecret() {
        client.onPageStarted(webView, "https://yandex.com/games/app/194241", null)

        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script.contains("window.yandex = {}"))
        for (kit in listOf("ADVERT_KIT", "PASSPORT_KIT", "REVENUEKIT", "GOALREACHEDKIT", "SCREEN_KIT", "DEVICE_KIT",
                "MENU_KIT", "APPMETRICA_KIT", "SECURE_KIT", "GAME_KIT")) {
            assertTrue(kit, script.contains("$kit."))
        }
        assertTrue(script.contains("DEVICE_KIT.getDeviceInfo(\"$secret\")"))
    }

    @Test
    fun loadStatesReachTheGameScreenAndTheMainActivity() {
        val seen = mutableListOf<WebViewState>()
        state.viewState.observeForever { seen += it }
        state.lastUrl = "https://yandex.com/games/app/194241"

        webView.webChromeClient!!.onProgressChanged(webView, 40)
        assertEquals(40, (seen.last() as WebViewState.Progress).value)
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        assertTrue(seen.last() is WebViewState.PageFinished)
        assertTrue(GameWebViewState.from(state.state.value!!) is GameWebViewState.Content)

        // A page that can't reach its host is an error, and no later progress replaces it.
        state.lastUrl = "https://yandex.com/games/app/194241"
        client.onReceivedError(webView, request(), error(-2, "net::ERR_NAME_NOT_RESOLVED"))
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        assertTrue(seen.last() is WebViewState.Error)
        assertTrue(GameWebViewState.from(state.state.value!!) is GameWebViewState.Error)
    }

    @Test
    fun lostRenderProcessAsksTheScreenForANewWebView() {
        val container = FrameLayout(activity).apply { addView(webView) }
        var retries = 0
        state.eventsView.observe(activity) { retries++ }

        assertTrue(client.onRenderProcessGone(webView, null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, container.childCount)
        assertTrue(shadowOf(webView).wasDestroyCalled())
        assertEquals(1, retries)
    }

    @Test
    fun bridgesActOnlyForThePageSecret() {
        val screen = shadowOf(webView).getJavascriptInterface("SCREEN_KIT") as ScreenBridge
        assertThrows(Exception::class.java) { screen.changeScreenOrientation("not the secret", "landscape") }
        assertEquals(-1, activity.requestedOrientation)
        screen.changeScreenOrientation(secret, "landscape")
        assertEquals(6, activity.requestedOrientation)

        val device = shadowOf(webView).getJavascriptInterface("DEVICE_KIT") as ClipboardBridge
        assertTrue(device.getDeviceInfo(secret).contains("\"app_platform\": \"android\""))
        device.copyToClipboard(secret, "game link")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("game link", clipboard.primaryClip!!.getItemAt(0).text)

        // The game screen names the game it opened; the page then asks for a home-screen shortcut.
        activity.scope.get<GameShortcutInstaller>().appId = "194241"
        val game = shadowOf(webView).getJavascriptInterface("GAME_KIT") as GameJsBridge
        assertThrows(Exception::class.java) { game.installShortcut("not the secret") }
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        assertFalse(shortcuts.pinnedShortcuts.any { it.id == "acme-game-194241" })
        game.installShortcut(secret)
        val shortcut = shortcuts.pinnedShortcuts.single { it.id == "acme-game-194241" }
        assertEquals("Game", shortcut.shortLabel)
        assertNotNull(shortcut.intent!!.getStringExtra("extra_shortcut_game_id"))
    }

    private fun request() = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse("https://yandex.com/games/app/194241")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun error(code: Int, text: String) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription(): CharSequence = text
    }
}
