@file:JvmName("Slabs")

package slabs

import android.content.Context
import android.view.View
import com.dorvivex.darkside.slab.Slab
import com.dorvivex.darkside.slab.UiSlab
import layout.LayoutUi

/**
 * A slab that shows the root of this UI, for a slot to take.
 */
fun <V : View> LayoutUi<V>.viewOf(): Slab<V> {
    // Kept in a local because inside the object expression this means the slab.
    val layoutUi = this
    return object : UiSlab<V, LayoutUi<V>>() {
        override val ui: LayoutUi<V> = layoutUi
    }
}

/**
 * A slab with an empty view in this context: what a slot shows while the content lives elsewhere.
 */
fun Context.contentOf(): Slab<View> {
    // A new view on each call, so each slab owns its view, since a view can have only one parent.
    val emptyView = View(this)
    return object : Slab<View>() {
        override val view: View = emptyView
    }
}
