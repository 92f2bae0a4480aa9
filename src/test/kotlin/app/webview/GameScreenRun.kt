package app.webview

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.findNavController
import catalog.CatalogToGameDirections
import com.yandex.genregames.GenreMainActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.yandex.games.libs.game_screen.GameFragment
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.io.Closeable
import java.time.Duration

/**
 * The game screen as the app opens it: GenreApp (Robolectric makes it from the manifest) and its
 * Koin graph, GenreMainActivity on the catalog, then the catalog's direction to the game screen
 * for a game. The debug panel's base_url override points the hosts at a stand-in games backend on
 * this machine; [features] are further debug panel switches. The welcome screen counts as seen.
 */
class GameScreenRun(features: Map<String, Boolean> = emptyMap()) : Closeable {
    /**
     * The backend starts first because its base URL goes into the debug panel preferences written
     * below.
     */
    val backend: GamesBackendServer = GamesBackendServer.start()
    val activity: GenreMainActivity
    val fragment: GameFragment

    init {
        val app = RuntimeEnvironment.getApplication()
        val debugPanel = app.getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", backend.baseUrl + "/games/")
            .putString("base_url.api_url", backend.baseUrl)
        features.forEach { (name, on) -> debugPanel.putBoolean(name, on) }
        // commit() writes synchronously, so the override is in place before the activity is built
        // and the app reads it.
        debugPanel.commit()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_welcome", false).commit()
        // Robolectric knows no installer of the app; the user agent names it.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        // The loading icon pulses endlessly: frames come with the clock only.
        ShadowChoreographer.setPaused(true)
        // With frames paused, each 16 ms of looper clock gives one frame. idleFor(500) runs about
        // 31 frames and returns, even while the loading icon keeps asking for more.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()
        // Runs the start's posted work so the catalog is the current destination before the game
        // direction is taken.
        idle()
        activity.findNavController(R.id.nav_host_fragment).navigate(CatalogToGameDirections("", GAME, 0, "Game"))
        // Gives the game screen up to 20 rounds of 500 ms of looper time to put its web view into
        // the container. If GameFragment never becomes the primary fragment, the !! below fails.
        repeat(20) { if ((screen()?.view?.findViewById<ViewGroup>(R.id.webview_container)?.childCount ?: 0) == 0) idle() }
        fragment = screen()!!
    }

    /**
     * Null until navigation has made a GameFragment the nav host's primary fragment.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as? GameFragment

    /** The web view the game screen shows. */
    val webView: WebView get() = fragment.requireView().findViewById<ViewGroup>(R.id.webview_container).getChildAt(0) as WebView

    /** The page starts as the web view reports it, and the page secret is read from the page API it is given. */
    fun startPage(): String {
        val url = shadowOf(webView).lastLoadedUrl
        // Robolectric's WebView loads nothing, so the page start is reported by hand. The page API
        // is injected only then.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        // The secret is the first argument of the injected DEVICE_KIT.getDeviceInfo call. The !!
        // fails if the script has no such call.
        return Regex("DEVICE_KIT\\.getDeviceInfo\\(\"([^\"]*)\"\\)").find(shadowOf(webView).lastEvaluatedJavascript)!!.groupValues[1]
    }

    /** The page's host (or, not for the main frame, a sub-resource's host) can't be resolved, as the web view reports it. */
    fun failLoad(mainFrame: Boolean = true) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            // -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the description.
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        // Lets the state the error handler posts reach its observers before the caller checks it.
        idle()
    }

    /**
     * Advances the main looper's clock by 500 ms and runs whatever falls due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    override fun close() {
        // The next test's GenreApp starts Koin again, and Koin refuses to start while a global
        // instance is still running.
        stopKoin()
        backend.close()
    }

    companion object {
        const val GAME = "194241"
    }
}
