package bindings

import android.view.View
import com.dorvivex.darkside.slab.Slab
import helpers.ViewHolder

/** A slab held by its view. */
class ViewBindingWrapper<V : View>(private val slab: Slab<V>) : ViewHolder<V> {
    /**
     * Read from the slab on each access and never stored here.
     */
    override val root: V
        get() = slab.view
}
