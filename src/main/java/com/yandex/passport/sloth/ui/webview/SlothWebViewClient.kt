package com.yandex.passport.sloth.ui.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web sign-in's web view client: tells its [listener] (set by the slab when it binds a
 * session) each page that starts loading and each error of the main page.
 */
class SlothWebViewClient : WebViewClient() {

    interface Listener {
        fun onPageStarted(url: String)

        fun onMainFrameError(errorCode: Int, url: String)
    }

    /**
     * Null while no session is bound, and events that arrive then are dropped.
     */
    var listener: Listener? = null

    /**
     * Reports every page start, including later pages of the same session.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        listener?.onPageStarted(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failed images or scripts inside the page are not reported, so only a failed page counts.
        if (request.isForMainFrame) {
            listener?.onMainFrameError(error.errorCode, request.url.toString())
        }
    }
}
