package com.yandex.passport.internal.ui.common.web

import kotlinx.coroutines.CompletableDeferred

/**
 * A page the web view slab opens at [startUrl] and watches until navigation reaches [finishUrl];
 * [checkReturnUrl] turns that url into the [result].
 */
abstract class WebData<T> {

    abstract val startUrl: String

    abstract val finishUrl: String

    /** True: the return url completes the case as soon as navigation heads there; false: once it has loaded. */
    abstract val isCompleteOnReturn: Boolean

    abstract fun checkReturnUrl(returnUrl: String): T

    @JvmField
    val result: CompletableDeferred<T> = CompletableDeferred()

    private val listeners = mutableListOf<(T) -> Unit>()

    fun onResult(listener: (T) -> Unit) {
        // A listener added after completion is never called.
        listeners.add(listener)
    }

    /**
     * A prefix match: finishUrl followed by "?status=ok" also counts as the return url.
     */
    fun isReturnUrl(url: String): Boolean = url.startsWith(finishUrl)

    /** Completes the case once; later calls are ignored. */
    fun complete(returnUrl: String) {
        val value = checkReturnUrl(returnUrl)
        // complete() is true only the first time, so the listeners run once and a later url cannot
        // change the result.
        if (result.complete(value)) {
            listeners.forEach { it(value) }
        }
    }
}
