package com.yandex.passport.sloth.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.common.OrientationLock
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothUiEvent
import com.yandex.passport.sloth.ui.dependencies.SlothDebugInformationDelegate
import com.yandex.passport.sloth.ui.dependencies.SlothOrientationLocker
import com.yandex.passport.sloth.url.ErrorProcessResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The web sign-in screen: a web view showing the session's page, with loading and error panels
 * over it (see [SlothUiController]). Binding it to a session's interactor loads the session's
 * addresses, passes the page's messages (posted to the `nativeAMAndroid` bridge) to the session
 * and answers them, and turns the session's ui events into states of the screen.
 */
class SlothSlab(
    private val activity: Activity,
    private val uiController: SlothUiController,
    override val ui: SlothUiView,
    private val wishDispatcher: WishDispatcher,
    private val wishConsumer: ReportingWishConsumer,
    private val orientationLocker: SlothOrientationLocker,
    private val debugInformationDelegate: SlothDebugInformationDelegate,
) : BindableSlab<FrameLayout, SlothUiView, SlothUiData>() {

    private var orientationLock: OrientationLock? = null

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun performBind(data: SlothUiData) = coroutineScope {
        val interactor = data.interactor
        wishDispatcher.interactor = interactor
        val webView = ui.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = Client(interactor)
        webView.addJavascriptInterface(Bridge(interactor), BRIDGE_NAME)
        uiController.setState(SlothUiController.ViewState.LoadingState.INSTANCE)

        launch {
            interactor.urls.collect { url ->
                uiController.setState(SlothUiController.ViewState.LoadingState.INSTANCE)
                webView.loadUrl(url.urlString)
            }
        }
        launch {
            interactor.states.collect { event -> show(event) }
        }
        Unit
    }

    private fun show(event: SlothUiEvent) {
        when (event) {
            is SlothUiEvent.Ready -> if (event.success) {
                orientationLock?.close()
                orientationLock = null
                uiController.setState(SlothUiController.ViewState.WebViewState.INSTANCE)
            } else {
                uiController.showUnexpectedError { wishConsumer.onAction(ExitAction.BACK) }
            }
            is SlothUiEvent.Failure -> if (event.showMessage) {
                uiController.showUnexpectedError { wishConsumer.onAction(ExitAction.BACK) }
            } else {
                wishConsumer.onAction(ExitAction.CANCEL)
            }
            is SlothUiEvent.ShowDebugUi -> debugInformationDelegate.showDebugInformation(activity)
            else -> Unit
        }
    }

    /** The page's messages: each is handed to the session, whose answer goes back to the page. */
    private inner class Bridge(private val interactor: SlothInteractor) {
        @JavascriptInterface
        fun post(message: String) {
            slabScope.launch {
                val answer = suspendCoroutineUninterceptedOrReturn<String> { interactor.evaluate(message, it) }
                ui.webView.evaluateJavascript("window.$BRIDGE_CALLBACK(${JSONObject.quote(answer)})", null)
            }
        }
    }

    private inner class Client(private val interactor: SlothInteractor) : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The page may not be turned while it loads; it is let go once the page says it is ready.
            if (orientationLock == null) {
                orientationLock = orientationLocker.lockOrientation()
            }
            handle(interactor.resolveUrl(url))
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) {
                return
            }
            val url = request.url.toString()
            wishDispatcher.sendWish(SlothEvent.UiWish("error ${error.errorCode} $url"))
            slabScope.launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { interactor.processState(AuthUiState.Error(error.errorCode, url), it) }
            }
            uiController.showConnectionError { wishConsumer.onAction(ExitAction.BACK) }
        }

        private fun handle(result: ErrorProcessResult) {
            if (result is ErrorProcessResult.ShowError) {
                uiController.showUnexpectedError { wishConsumer.onAction(ExitAction.BACK) }
            }
        }
    }

    private companion object {
        const val BRIDGE_NAME = "nativeAMAndroid"
        const val BRIDGE_CALLBACK = "nativeAMResponse"
    }
}
