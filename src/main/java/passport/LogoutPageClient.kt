/*
 * Watches the WebView that loads the logout page. When a load starts at the configured URL, logout
 * counts as complete: on the manager's lifecycle scope it emits Pending, runs the callback, then
 * stops and destroys the view.
 */
package passport

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.launch

class LogoutPageClient internal constructor(
  private val manager: WebLoginManager,
  val onFinished: () -> Unit,
) : WebViewClient() {
  /**
   * Every finished load destroys the view, whatever URL it reached.
   */
  override fun onPageFinished(view: WebView, url: String) {
    manager.logger.trackEvent("logout webview page finished", emptyMap())
    view.destroy()
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    // Страница логаута вернулась на адрес из конфига: логаут завершён, закрываем WebView.
    if (manager.config.getUrl() == url) {
      manager.lifecycleScope.launch {
        manager.logger.trackEvent("logout webview success", emptyMap())
        manager.resultFlow.emit(PassportEvent.Pending.INSTANCE)
        onFinished()
        view?.stopLoading()
        view?.destroy()
      }
    }
    super.onPageStarted(view, url, favicon)
  }
}
