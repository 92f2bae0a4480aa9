package com.yandex.passport.sloth.ui.webview

/** The sloth web view's controller as the shared click listener reaches it: a click runs [clickCallback], if one is set. */
class WebViewController {
    /**
     * A plain field so the Java click listener reads it directly. When it is null, clicks do
     * nothing.
     */
    @JvmField
    var clickCallback: (() -> Unit)? = null
}
