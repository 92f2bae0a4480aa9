package com.dorvivex.darkside.slab

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * A piece of screen with its own life: [view] is what a slot shows, [onAttach] and [onDetach]
 * follow that view in and out of the window, and [slabScope] runs the slab's work on the main
 * thread.
 */
abstract class Slab<V : View> {

    abstract val view: V

    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope, so later work still
     * launches. Main.immediate runs at once when already on the main thread.
     */
    val slabScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    var isAttached: Boolean = false
        private set

    /**
     * Stops the listener from being added twice when a slot takes the same slab again.
     */
    private var listening = false

    /**
     * Layout params the view gets when a slot shows it; null keeps those of the slot's view.
     */
    open fun V.overrideLayoutParams(): ViewGroup.LayoutParams? = null

    internal fun layoutParamsFor(view: V): ViewGroup.LayoutParams? = view.overrideLayoutParams()

    /**
     * Makes the slab follow its view's window attachment; called when a slot takes the slab.
     */
    internal fun listenToAttachment() {
        if (listening) {
            return
        }
        listening = true
        val root = view
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                dispatchAttach()
            }

            override fun onViewDetachedFromWindow(v: View) {
                dispatchDetach()
            }
        })
        // The listener only reports later changes, so a view already in the window is treated as
        // attached here.
        if (root.isAttachedToWindow) {
            dispatchAttach()
        }
    }

    private fun dispatchAttach() {
        // The isAttached check keeps onAttach and onDetach strictly alternating, so neither runs
        // twice in a row.
        if (!isAttached) {
            isAttached = true
            onAttach()
        }
    }

    private fun dispatchDetach() {
        if (isAttached) {
            isAttached = false
            onDetach()
            // Only the children are cancelled; the scope itself stays usable for the next attach.
            slabScope.coroutineContext.cancelChildren()
        }
    }

    open fun onAttach() {
    }

    /**
     * Work still running in [slabScope] is cancelled right after this.
     */
    open fun onDetach() {
    }
}
