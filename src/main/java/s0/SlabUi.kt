package s0

import android.view.View
import com.dorvivex.darkside.slab.Slab
import layout.LayoutUi

/**
 * A screen's UI that is one slab: [slab] gives the slab (its holder builds it on the first call), and
 * the root is that slab's view.
 */
abstract class SlabUi<V : View> : LayoutUi<V> {

    abstract fun slab(): Slab<V>

    /**
     * slab() is called on each read, so root is always that slab's view.
     */
    override val root: V
        get() = slab().view
}
