/*
 * Keeps the embedded web session in step with the app's account. loginWebView asks the passport
 * client for an auth URL for a logged-in uid and opens it through the API service, emitting Idle
 * on success or Pending on failure into resultFlow. logoutWebView builds a logout URL from a
 * cookie value and loads it in a new WebView driven by LogoutPageClient. Both share the inProgress
 * flag, so a call made while another is running returns at once.
 */
package passport

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.ui.helpers.ViewFactory
import com.yandex.passport.api.c_2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import ads.crypto.CookieUrlProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.libs.core.network.PassportApiService
import config.ConfigStore
import java.util.Locale

class WebLoginManager(
  val activity: KoinActivity,
  val passportClient: c_2,
  val apiService: PassportApiService,
  val config: CookieUrlProvider,
  val userAgentSuffixProvider: ConfigStore,
  val logger: PassportAnalytics,
) {
  val lifecycleScope: LifecycleCoroutineScope = activity.lifecycleScope
  /**
   * Stops login and logout runs from overlapping; each entry point sets it and clears it before a
   * normal return.
   */
  private var inProgress = false

  /**
   * Has no replay or buffer, so emit suspends until current collectors take the event, and an
   * event emitted with no collectors is dropped.
   */
  val resultFlow = MutableSharedFlow<PassportEvent>()

  suspend fun loginWebView(state: AccountState) {
    if (state !is AccountState.LoggedIn) return
    if (inProgress) return
    inProgress = true
    // The builder receives the configured URL, a uid made from the configured environment and the
    // state's uid, and the configured domain; getOrNull below gives null when no URL was produced.
    val result = passportClient.l {
      c(config.getUrl())
      val environmentSource = ViewFactory.passportEnvironment(config)
      a(
        Uid.from(
          Environment.from(environmentSource.getInteger()),
          state.uid
        )
      )
      b(config.getDomain())
    }
    val authUrl = result.getOrNull()
      PassportAnalytics.logEvent(logger, "login webview authUrl is ${if (authUrl == null) "null" else "ok"}")
    if (authUrl == null) {
      inProgress = false
      return
    }
    try {
      apiService.openAuthUrl(authUrl)
      logger.trackEvent("login webview success", emptyMap())
      resultFlow.emit(PassportEvent.Idle.INSTANCE)
    } catch (e: Exception) {
      logger.logError("login webview fail", e)
      resultFlow.emit(PassportEvent.Pending.INSTANCE)
    }
    inProgress = false
  }

  /**
   * The account an automatic sign-in gave (null when none was): the web gets signed in to it as
   * after a login.
   */
  suspend fun updateAccount(state: AccountState?) {
    if (state != null) {
      loginWebView(state)
    }
  }

  @Suppress("SetJavaScriptEnabled")
  fun logoutWebView() {
    if (inProgress) return
    inProgress = true
    logger.trackEvent("logout webview", emptyMap())
    // Finds the cookie part that starts with the name plus "=", after trimming each ";"-separated
    // part and ignoring case; for example, "a=1; <name>=42" yields 42.
    CookieManager.getInstance().getCookie(config.getUrl()).also {
      var s = it?.split(";")?.map { part -> part.trim() }
        ?.firstOrNull { part -> part.lowercase(Locale.ROOT).startsWith("yandexuid".lowercase(Locale.ROOT) + "=") }
      if (s != null) {
        s = s.substringAfter("yandexuid".lowercase(Locale.ROOT) + "=", s)
      }
      val url = "https://passport.yandex.${config.getDomain()}/passport?mode=logout&yu=$s&retpath=${Uri.encode(config.getUrl())}"

      val webView = WebView(activity)
      webView.webViewClient =
        LogoutPageClient(this) {
          lifecycleScope.launch {
            resultFlow.emit(PassportEvent.Pending.INSTANCE)
          }
        }
      webView.webChromeClient = WebChromeClient()
      webView.settings.apply {
        userAgentString = userAgentString + userAgentSuffixProvider.getSuffix()
        javaScriptEnabled = true
        allowFileAccess = true
        domStorageEnabled = true
      }
      webView.loadUrl(url)
      // Cleared as soon as loadUrl has started the load, so the flag does not cover the logout
      // page's lifetime.
      inProgress = false
    }
  }
}
