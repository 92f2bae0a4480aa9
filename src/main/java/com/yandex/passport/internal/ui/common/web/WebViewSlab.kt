/*
 * Binding sets up the web view with a Client for the given WebData and loads its start url. For
 * each navigation, the client either completes the case, hands the url to another app, or lets the
 * web view load it. A return url completes the case when the page starts, if isCompleteOnReturn,
 * and again when it finishes. WebData.complete ignores every call after the first, so both paths
 * may fire safely. The orientation lock taken on attach is held until detach.
 */
package com.yandex.passport.internal.ui.common.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.common.OrientationLock
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.ui.OrientationController

/**
 * Shows a [WebData] page in the web view of [ui]: the progress bar while a page loads, the error
 * panel when loading fails, and completes the case when navigation reaches its finish url.
 * Agreement pages open in the browser. The orientation stays locked while the page is shown.
 */
class WebViewSlab(
    override val ui: WebViewLayout,
    private val activity: Activity,
    private val errorController: WebErrorController,
    private val eventReporter: EventReporter2,
    private val urlChecker: WebUrlChecker,
    private val orientationController: OrientationController,
) : BindableSlab<ConstraintLayout, WebViewLayout, WebData<*>>() {

    private var orientationLock: OrientationLock? = null

    override fun onAttach() {
        super.onAttach()
        orientationLock = orientationController.lockOrientation(OrientationController.LockReason.WEBCASE)
    }

    override fun onDetach() {
        // Clearing the field lets a later attach take a fresh lock and makes a second detach do
        // nothing.
        orientationLock?.close()
        orientationLock = null
        super.onDetach()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun performBind(data: WebData<*>) {
        val webView = ui.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A new client for each bind, so the failed flag starts false for every bound case.
        webView.webViewClient = Client(data)
        ui.progressBar.visibility = android.view.View.VISIBLE
        webView.loadUrl(data.startUrl)
    }

    private inner class Client(private val data: WebData<*>) : WebViewClient() {

        /**
         * Set by an error and reset when a page starts; it decides whether a finished page swaps
         * the error panel back to the web view.
         */
        private var failed = false

        /**
         * Returning true means the web view does not load the url. A return url with
         * isCompleteOnReturn completes the case and returns true; without it, the url loads and
         * onPageFinished completes the case. Agreement urls go to an ACTION_VIEW intent and return
         * true. Everything else loads normally.
         */
        private fun intercept(url: String): Boolean {
            if (data.isReturnUrl(url)) {
                if (data.isCompleteOnReturn) {
                    data.complete(url)
                    return true
                }
                return false
            }
            if (urlChecker.shouldOpenExternally(url)) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: android.content.ActivityNotFoundException) {
                    // No app can open the url; the failure is reported and the url is still not
                    // loaded in the web view.
                    eventReporter.reportError(e)
                }
                return true
            }
            return false
        }

        /**
         * Both overloads funnel into intercept so that the newer and older WebView callbacks
         * behave alike.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            intercept(request.url.toString())

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = intercept(url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Without this reset, an earlier error would keep a later successful page hidden
            // behind the error panel.
            failed = false
            // Catches return urls that never went through shouldOverrideUrlLoading, such as a
            // loadUrl call; stopLoading keeps the return page from rendering.
            if (data.isReturnUrl(url) && data.isCompleteOnReturn) {
                view.stopLoading()
                data.complete(url)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Reached for every return url; when isCompleteOnReturn already completed the case at
            // page start, this call is ignored.
            if (data.isReturnUrl(url)) {
                data.complete(url)
                return
            }
            if (!failed) {
                errorController.showWebView()
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Errors of subresources such as images or scripts are ignored; only a failed main
            // document shows the error panel.
            if (request.isForMainFrame) {
                onError(error.errorCode, error.description?.toString())
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            // This older callback carries no frame information, so every error it reports counts.
            onError(errorCode, description)
        }

        private fun onError(errorCode: Int, description: String?) {
            failed = true
            eventReporter.reportDiagnostic("webview error $errorCode: $description")
            // For example, ERROR_HOST_LOOKUP maps to the connection-lost text, and any code
            // outside the three listed maps to the unexpected-error text.
            val message = when (errorCode) {
                ERROR_CONNECT, ERROR_TIMEOUT, ERROR_HOST_LOOKUP -> R.string.passport_webview_coonection_lost_error_text
                else -> R.string.passport_webview_unexpected_error_text
            }
            errorController.showError(message)
        }
    }
}
