package com.dorvivex.darkside.slab

import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.LayoutUi

/**
 * A UI slab that shows data: each [bind] replaces the binding still running for earlier data and
 * runs [performBind] for the new data.
 */
abstract class BindableSlab<V : View, U : LayoutUi<*>, D> : UiSlab<V, U>() {

    private var bindJob: Job? = null

    fun bind(data: D) {
        // Cancelled first so an older performBind cannot finish after the newer one and draw stale
        // data.
        bindJob?.cancel()
        bindJob = slabScope.launch {
            performBind(data)
        }
    }

    /**
     * Runs in slabScope on the main thread, and is cancelled by a newer bind or by detach.
     */
    abstract suspend fun performBind(data: D)
}
