package webviewsetup

import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.webview.WebViewConfig
import game.web.GameAnalytics
import game.web.GameBackHandler
import game.web.GameViewActions

/**
 * Joins a game screen's web view to the system back button, for as long as the screen's view
 * lives: back walks the page's own history while a page is shown, and otherwise leaves the game
 * (GameBackHandler).
 */
fun setupGameWebView(
    fragment: Fragment,
    webView: WebView,
    analytics: GameAnalytics,
    state: WebViewConfig,
    actions: GameViewActions,
) {
    val backHandler = GameBackHandler(state, webView, analytics, actions, fragment)
    // The callback is bound to the view's lifecycle, not the fragment's, so it is removed when the
    // view is destroyed and added again with the next view.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
        backHandler.invoke(this)
    }
}
