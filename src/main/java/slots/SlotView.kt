package slots

import android.view.View
import android.view.ViewGroup
import com.dorvivex.darkside.slab.Slab

/**
 * A place in a layout that shows one slab at a time. [view] is what stands there now: the
 * placeholder the slot was made with, then the view of the slab last set.
 */
class SlotView(placeholder: View) {

    @JvmField
    var view: View = placeholder

    var slab: Slab<*>? = null
        private set

    /**
     * Puts the slab's view where the current view stands, with the current view's id and layout
     * params unless the slab gives its own, and lets the slab follow the window attachment.
     */
    fun <V : View> setContent(slab: Slab<V>) {
        // The same slab again is a no-op, so its view is not removed and added back.
        if (this.slab === slab) {
            return
        }
        val current = view
        val next = slab.view
        val params = slab.layoutParamsFor(next) ?: current.layoutParams
        val parent = current.parent as? ViewGroup
        if (next.id == View.NO_ID) {
            // The new view takes the old id, so lookups by that id find it.
            next.id = current.id
        }
        if (parent != null) {
            val index = parent.indexOfChild(current)
            parent.removeViewAt(index)
            (next.parent as? ViewGroup)?.removeView(next)
            if (params != null) {
                parent.addView(next, index, params)
            } else {
                parent.addView(next, index)
            }
        } else if (params != null) {
            // With no parent, the params stay on the view until it is added.
            next.layoutParams = params
        }
        view = next
        this.slab = slab
        slab.listenToAttachment()
    }
}
