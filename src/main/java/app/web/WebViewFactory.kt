/*
 * Builds a fully configured WebView for the game page each time it is asked for one. The same
 * state wrapper is shared by the view's tag, its navigation client and its chrome client. The
 * factory then enables JavaScript, storage and file access, and adds a configured suffix to the
 * user agent. Cache mode follows the connectivity state for as long as the hosting activity's
 * lifecycle allows. A set of JavaScript bridge objects is registered under fixed global names, and
 * the finished view is handed to the start/stop tracker.
 */
package app.web

import ads.crypto.CookieUrlProvider
import ads.crypto.SecretHolder
import ads.crypto.TvDetector
import ads.revenue.RevenueJsBridge
import ads.webbridge.JsBridge
import ads.webbridge.WebViewScriptPoster
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.bridge.ClipboardBridge
import app.bridge.EventBridge
import app.bridge.FullScreenBridge
import app.bridge.ScreenBridge
import app.bridge.ShareBridge
import app.game.GameJsBridge
import app.game.GameUrlHandler
import app.webview.GameWebViewClient
import app.webview.GameWebViewStateWrapper
import app.webview.WebChromeClientImpl
import com.yandex.genregames.AppStartStopTracker
import config.ConfigStore
import app.bridge2.GoalReachedJsInterface
import game.web.WebViewProvider
import android.webkit.WebSettings
import offline.OfflineWebClient
import passport.PassportJsBridge
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.libs.core.utils.ConnectivityState

class WebViewFactory(
    private val activity: KoinActivity,
    private val navigationHandler: GameUrlHandler,
    private val webViewState: GameWebViewStateWrapper,
    private val connectivityState: ConnectivityState,
    private val kitDependencies: KitDependencies,
    private val featureFlags: TvDetector,
    private val startStopTracker: AppStartStopTracker,
    private val userAgentProvider: ConfigStore,
    private val secretHolder: SecretHolder,
    private val eventLogger: OfflineWebClient,
    private val urlProvider: CookieUrlProvider
) : WebViewProvider {
    @SuppressLint("SetJavaScriptEnabled")
    override fun getWebView(): WebView {
        val navigationHandler = navigationHandler
        val webViewState = webViewState
        return WebView(activity).apply {
            tag = webViewState.name
            // The navigation client gets the same state object as the chrome client below, so page
            // events from both clients land in one shared state.
            webViewClient = GameWebViewClient(
                navigationHandler, featureFlags, webViewState, secretHolder, eventLogger, urlProvider)
            webChromeClient = WebChromeClientImpl(webViewState)
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                mediaPlaybackRequiresUserGesture = false
                useWideViewPort = true
                setSupportZoom(false)
                setSupportMultipleWindows(false)
                // Appending keeps the platform's default agent string and places the suffix after
                // it.
                userAgentString += userAgentProvider.userAgentSuffix()
            }
            // The cast needs the view's context to be a LifecycleOwner, and here that context is
            // the activity passed in. While offline, the view prefers cached resources; once back
            // online, it returns to default caching.
            connectivityState.isOnline.observe(
                context as LifecycleOwner
            ) { isOnline -> settings.cacheMode = if (isOnline) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK }
            // JavaScript bridges exposed to the game page
            val kits = kitDependencies
            // The second argument is the global name the page's JavaScript uses for the bridge, so
            // renaming it breaks the calls the page makes. The script poster lets this bridge push
            // scripts back into this same view.
            addJavascriptInterface(
                JsBridge(
                    kits.sessionManager,
                    kits.purchaseStore,
                    kits.authRepository,
                    kits.permissionChecker,
                    WebViewScriptPoster(this) as (String) -> Unit
                ),
                "ADVERT_KIT"
            )
            addJavascriptInterface(PassportJsBridge(kits.purchaseStore, kits.deviceInfo), "PASSPORT_KIT")
            addJavascriptInterface(RevenueJsBridge(kits.profileStore, kits.purchaseStore), "REVENUEKIT")
            addJavascriptInterface(
                GoalReachedJsInterface(kits.bannerProvider, kits.purchaseStore), "GOALREACHEDKIT")
            addJavascriptInterface(ScreenBridge(kits.balanceStore, kits.purchaseStore), "SCREEN_KIT")
            addJavascriptInterface(
                ClipboardBridge(kits.appCache, kits.clipboard, kits.purchaseStore), "DEVICE_KIT")
            addJavascriptInterface(
                ShareBridge(kits.balanceSource, kits.notificationSource, kits.purchaseStore), "MENU_KIT")
            addJavascriptInterface(EventBridge(kits.paymentGateway, kits.purchaseStore), "APPMETRICA_KIT")
            addJavascriptInterface(FullScreenBridge(kits.activity, kits.purchaseStore), "SECURE_KIT")
            addJavascriptInterface(GameJsBridge(kits.timeSource, kits.purchaseStore), "GAME_KIT")
            // The FOCUSABLE constant exists only from API 26, which is why the version is checked.
            // On TV this lets remote or D-pad input reach the view.
            if (featureFlags.isTv && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) focusable = View.FOCUSABLE
            // A later call replaces this reference with the newer view.
            startStopTracker.gameWebView = this
        }
    }
}
