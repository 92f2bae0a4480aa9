package com.yandex.passport.sloth.ui

import android.webkit.JavascriptInterface

/**
 * The object the web sign-in page posts its messages to (installed on the web view as
 * `nativeAMAndroid`); each message goes to [onMessage], which the slab sets when it binds a
 * session. Messages arrive on the web view's script thread.
 */
class SlothJsApi {

    /**
     * Written when a session binds and read on the script thread; volatile makes the new handler
     * visible there.
     */
    @Volatile
    var onMessage: ((String) -> Unit)? = null

    @JavascriptInterface
    fun post(message: String) {
        // A message posted while no handler is set is dropped.
        onMessage?.invoke(message)
    }
}
