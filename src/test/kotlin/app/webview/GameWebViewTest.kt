package app.webview

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ShortcutManager
import android.view.View
import app.bridge.ClipboardBridge
import app.bridge.ScreenBridge
import app.game.GameJsBridge
import navigation.NavigationState
import navigation.NavigationPart
import observer.NavigationStateObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.yandex.genregames.role.R
import webview.GameWebViewState
import webview.WebViewState

/**
 * The game screen as the app opens it (GameFragment from the catalog, on GenreApp's graph): the
 * game page's load is asked for, the page's bridges are on the web view, the page API is injected
 * with the page secret when the page starts, the load states reach the game screen and the main
 * activity, a failed load shows the error view whose refresh reloads the game, a lost render
 * process gets a new web view, and the bridges act only for the page secret. Robolectric's WebView
 * runs no JavaScript, so the bridges are called as the page calls them.
 */
@RunWith(RobolectricTestRunner::class)
class GameWebViewTest {
    private lateinit var screen: GameScreenRun

    @Before
    fun openGameScreen() {
        screen = GameScreenRun()
    }

    @After
    fun close() {
        screen.close()
    }

    @Test
    fun gameScreenLoadsTheGameWithThePageBridgesAndInjectsThePageApi() {
        val webView = screen.webView
        assertEquals(screen.backend.baseUrl + "/games/app/" + GameScreenRun.GAME, shadowOf(webView).lastLoadedUrl)
        for (kit in KITS) assertNotNull(kit, shadowOf(webView).getJavascriptInterface(kit))

        val secret = screen.startPage()
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script.contains("window.yandex = {}"))
        for (kit in KITS) assertTrue(kit, script.contains("$kit."))
        // The page asks for the device info as the injected API does.
        val device = shadowOf(webView).getJavascriptInterface("DEVICE_KIT") as ClipboardBridge
        assertTrue(device.getDeviceInfo(secret).contains("\"app_platform\": \"android\""))
    }

    @Test
    fun pageOfAnotherOriginGetsNoPageApi() {
        val webView = screen.webView
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://games.other.example/app/1", null)
        assertFalse(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("DEVICE_KIT"))
    }

    @Test
    fun loadStatesReachTheGameScreenAndTheMainActivity() {
        val webView = screen.webView
        val state = screen.activity.get<GameWebViewStateWrapper>()
        val seen = mutableListOf<WebViewState>()
        state.viewState.observeForever { seen += it }
        val navigation = screen.activity.get<NavigationStateObserver>()

        shadowOf(webView).webChromeClient.onProgressChanged(webView, 40)
        assertEquals(40, (seen.last() as WebViewState.Progress).value)
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        screen.idle()
        assertTrue(seen.last() is WebViewState.PageFinished)
        assertTrue(GameWebViewState.from(state.state.value!!) is GameWebViewState.Content)
        assertEquals(NavigationState(NavigationPart.CONTENT, state.lastUrl), navigation.current)

        // A page that can't reach its host is an error, and no later progress replaces it.
        screen.failLoad()
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        screen.idle()
        assertTrue(seen.last() is WebViewState.Error)
        assertEquals(NavigationPart.ERROR, navigation.current.part)

        // The error view takes the loading layer's place, and its refresh button reloads the game.
        val view = screen.fragment.requireView()
        assertTrue(view.findViewById<View>(R.id.game_connection_error).isShown)
        view.findViewById<View>(R.id.game_refresh_button).performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertTrue(seen.last() is WebViewState.Loading)
    }

    @Test
    fun subResourceThatCannotReachItsHostLeavesTheGameShown() {
        val webView = screen.webView
        val state = screen.activity.get<GameWebViewStateWrapper>()
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        screen.failLoad(mainFrame = false)
        assertTrue(GameWebViewState.from(state.state.value!!) is GameWebViewState.Content)
        assertFalse(screen.fragment.requireView().findViewById<View>(R.id.game_connection_error).isShown)
    }

    @Test
    fun lostRenderProcessGetsANewWebViewForTheGame() {
        val lost = screen.webView

        assertTrue(shadowOf(lost).webViewClient.onRenderProcessGone(lost, null))
        screen.idle()

        assertTrue(shadowOf(lost).wasDestroyCalled())
        val renewed = screen.webView
        assertNotSame(lost, renewed)
        assertEquals(shadowOf(lost).lastLoadedUrl, shadowOf(renewed).lastLoadedUrl)
        assertNotNull(shadowOf(renewed).getJavascriptInterface("ADVERT_KIT"))
    }

    @Test
    fun bridgesActOnlyForThePageSecret() {
        val webView = screen.webView
        val activity = screen.activity
        val secret = screen.startPage()

        val screenKit = shadowOf(webView).getJavascriptInterface("SCREEN_KIT") as ScreenBridge
        assertThrows(Exception::class.java) { screenKit.changeScreenOrientation("not the secret", "landscape") }
        assertFalse(activity.requestedOrientation == 6)
        screenKit.changeScreenOrientation(secret, "landscape")
        assertEquals(6, activity.requestedOrientation)

        val device = shadowOf(webView).getJavascriptInterface("DEVICE_KIT") as ClipboardBridge
        device.copyToClipboard(secret, "game link")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("game link", clipboard.primaryClip!!.getItemAt(0).text)

        // The game screen named the game it opened; the page asks for a home-screen shortcut.
        val game = shadowOf(webView).getJavascriptInterface("GAME_KIT") as GameJsBridge
        assertThrows(Exception::class.java) { game.installShortcut("not the secret") }
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        assertFalse(shortcuts.pinnedShortcuts.any { it.id == "acme-game-${GameScreenRun.GAME}" })
        game.installShortcut(secret)
        val shortcut = shortcuts.pinnedShortcuts.single { it.id == "acme-game-${GameScreenRun.GAME}" }
        assertEquals(GameScreenRun.GAME, shortcut.intent!!.getStringExtra("extra_shortcut_game_id"))
    }

    private companion object {
        val KITS = listOf("ADVERT_KIT", "PASSPORT_KIT", "REVENUEKIT", "GOALREACHEDKIT", "SCREEN_KIT", "DEVICE_KIT",
            "MENU_KIT", "APPMETRICA_KIT", "SECURE_KIT", "GAME_KIT")
    }
}
