package com.yandex.passport.sloth.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.common.OrientationLock
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothUiEvent
import com.yandex.passport.sloth.ui.dependencies.SlothDebugInformationDelegate
import com.yandex.passport.sloth.ui.dependencies.SlothOrientationLocker
import com.yandex.passport.sloth.ui.string.StringRepository
import com.yandex.passport.sloth.ui.webview.SlothWebViewClient
import com.yandex.passport.sloth.ui.webview.WebViewDependencies
import com.yandex.passport.sloth.url.ErrorProcessResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The web sign-in screen: a web view showing the session's page, with loading and error panels
 * over it (see [SlothUiController]). Binding it to a session's interactor loads the session's
 * addresses, passes the page's messages (posted to the `nativeAMAndroid` bridge, [jsApi]) to the
 * session and answers them, and turns the session's ui events into states of the screen.
 * The component hands every slab the texts, the web view dependencies and the network status too;
 * this one reads its texts through [uiController] and needs neither of the others.
 */
class SlothSlab(
    private val activity: Activity,
    private val uiController: SlothUiController,
    private val jsApi: SlothJsApi,
    strings: StringRepository,
    private val orientationLocker: SlothOrientationLocker,
    private val wishConsumer: ReportingWishConsumer,
    private val debugInformationDelegate: SlothDebugInformationDelegate,
    webViewDependencies: WebViewDependencies,
    private val webViewClient: SlothWebViewClient,
    private val wishDispatcher: WishDispatcher,
    networkStatus: SlothSlabFlowProvider,
) : BindableSlab<FrameLayout, SlothUiView, SlothUiData>() {

    override val ui: SlothUiView = uiController.ui

    private var orientationLock: OrientationLock? = null

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun performBind(data: SlothUiData) = coroutineScope {
        val interactor = data.interactor
        wishDispatcher.interactor = interactor
        val webView = ui.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webViewClient.listener = Client(interactor)
        webView.webViewClient = webViewClient
        // The handler is set before the interface is added, so no message can arrive without one;
        // each message is answered on slabScope.
        jsApi.onMessage = { message -> answer(interactor, message) }
        // A JavaScript interface is seen only by pages loaded after it is added, so this must come
        // before the first loadUrl.
        webView.addJavascriptInterface(jsApi, BRIDGE_NAME)
        // Loading shows at once, before the first address arrives.
        uiController.setState(SlothUiController.ViewState.LoadingState.INSTANCE)

        launch {
            interactor.urls.collect { url ->
                uiController.setState(SlothUiController.ViewState.LoadingState.INSTANCE)
                // Every new address shows loading again; only a successful Ready from the page
                // brings the web view back.
                webView.loadUrl(url.urlString)
            }
        }
        launch {
            interactor.states.collect { event -> show(event) }
        }
        // coroutineScope returns only after both collectors finish.
        Unit
    }

    private fun show(event: SlothUiEvent) {
        when (event) {
            is SlothUiEvent.Ready -> if (event.success) {
                // The lock taken in onPageStarted is released on the first successful Ready;
                // setting it to null lets the next page start take a new lock.
                orientationLock?.close()
                orientationLock = null
                uiController.setState(SlothUiController.ViewState.WebViewState.INSTANCE)
            } else {
                uiController.showUnexpectedError { wishConsumer.onAction(ExitAction.BACK) }
            }
            is SlothUiEvent.Failure -> if (event.showMessage) {
                uiController.showUnexpectedError { wishConsumer.onAction(ExitAction.BACK) }
            } else {
                // A failure with no message exits quietly as CANCEL rather than BACK.
                wishConsumer.onAction(ExitAction.CANCEL)
            }
            is SlothUiEvent.ShowDebugUi -> debugInformationDelegate.showDebugInformation(activity)
            else -> Unit
        }
    }

    /** A message of the page: it is handed to the session, whose answer goes back to the page. */
    private fun answer(interactor: SlothInteractor, message: String) {
        slabScope.launch {
            // evaluate gets the continuation directly; the answer goes back only once it resumes.
            val answer = suspendCoroutineUninterceptedOrReturn<String> { interactor.evaluate(message, it) }
            // quote makes the answer a single JS string literal, so quotes or newlines in the JSON
            // can't break the script; e.g. {"a":1} becomes "{\"a\":1}".
            ui.webView.evaluateJavascript("window.$BRIDGE_CALLBACK(${JSONObject.quote(answer)})", null)
        }
    }

    private inner class Client(private val interactor: SlothInteractor) : SlothWebViewClient.Listener {

        override fun onPageStarted(url: String) {
            // The page may not be turned while it loads; it is let go once the page says it is ready.
            if (orientationLock == null) {
                orientationLock = orientationLocker.lockOrientation()
            }
            // Every page start, redirects included, goes through resolveUrl; only ShowError
            // changes the screen.
            handle(interactor.resolveUrl(url))
        }

        override fun onMainFrameError(errorCode: Int, url: String) {
            // The wish is sent first and carries the failed code and address, e.g. "error -2 "
            // followed by the url.
            wishDispatcher.sendWish(SlothEvent.UiWish("error $errorCode $url"))
            slabScope.launch {
                // The session's state is updated in the background, while the connection error
                // below is shown at once.
                suspendCoroutineUninterceptedOrReturn<Unit> { interactor.processState(AuthUiState.Error(errorCode, url), it) }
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
        /**
         * The page script looks these names up; changing either one breaks the bridge.
         */
        const val BRIDGE_NAME = "nativeAMAndroid"
        const val BRIDGE_CALLBACK = "nativeAMResponse"
    }
}
