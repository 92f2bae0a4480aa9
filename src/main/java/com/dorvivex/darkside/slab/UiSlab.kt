package com.dorvivex.darkside.slab

import android.view.View
import layout.LayoutUi

/**
 * A slab whose view is the root of a code-built UI.
 */
abstract class UiSlab<V : View, U : LayoutUi<*>> : Slab<V>() {

    abstract val ui: U

    /**
     * The cast is unchecked; a root of another type fails only where view is used as V.
     */
    @Suppress("UNCHECKED_CAST")
    override val view: V
        get() = ui.root as V
}
