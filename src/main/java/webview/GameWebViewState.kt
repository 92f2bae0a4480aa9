package webview

import app.webview.LoadState

/**
 * The game web view's state as the main activity reports it: the first load of a page, a reload
 * in progress, the page shown, or a failed load.
 */
sealed class GameWebViewState {
    /**
     * Loading is used only for the first page; later loads of a shown page report Refreshing.
     */
    class Loading(val initialUrl: String?) : GameWebViewState()

    class Error(val url: String?) : GameWebViewState()

    class Refreshing(val url: String?) : GameWebViewState()

    /**
     * PendingState maps here too, so a prepared page is treated like a shown one.
     */
    class Content(val url: String?) : GameWebViewState()

    /**
     * Any other load state falls back to Loading with no URL, so the mapping never fails.
     */
    companion object {
        /**
         * The state of the web view's load state: a page that starts loading, its progress, the
         * page shown (a prepared page counts as shown), and a load that failed.
         */
        @JvmStatic
        fun from(state: LoadState): GameWebViewState = when (state) {
            is LoadState.Empty -> Loading(state.url)
            is LoadState.Loading -> Refreshing(state.url)
            is LoadState.Content -> Content(state.url)
            is LoadState.PendingState -> Content(state.url)
            is LoadState.Error -> Error(state.url)
            else -> Loading(null)
        }
    }
}
