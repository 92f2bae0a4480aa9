package webview

import app.webview.LoadState

/**
 * The game screen's view of its web view's load state (WebViewConfig.state): a load that has
 * started, its progress, the page finished, content prepared in advance, or a failed load. A
 * finished page and ready content both count as [Loaded].
 */
sealed class WebViewState {
    object Loading : WebViewState()

    /**
     * The value is the percent from LoadState.Loading, passed on unchanged.
     */
    class Progress(val value: Int) : WebViewState()

    /** A page is shown, so the web view's own history can be walked back. */
    sealed class Loaded(val url: String?) : WebViewState()

    class PageFinished(url: String?) : Loaded(url)

    /**
     * Sealed with Ready as its only kind, so a when over Loaded covers PageFinished and Ready.
     */
    sealed class Content(url: String?) : Loaded(url) {
        class Ready(url: String?) : Content(url)
    }

    /**
     * Not a Loaded state, so a failed page gives no history to walk back.
     */
    class Error(val url: String?) : WebViewState()

    /**
     * Empty and any unlisted load state become Loading, and unlike GameWebViewState no URL is
     * kept.
     */
    companion object {
        @JvmStatic
        fun from(state: LoadState): WebViewState = when (state) {
            is LoadState.Loading -> Progress(state.percent)
            is LoadState.Content -> PageFinished(state.url)
            is LoadState.PendingState -> Content.Ready(state.url)
            is LoadState.Error -> Error(state.url)
            else -> Loading
        }
    }
}
