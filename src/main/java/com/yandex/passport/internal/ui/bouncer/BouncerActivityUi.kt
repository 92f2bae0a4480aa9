package com.yandex.passport.internal.ui.bouncer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvivex.darkside.slab.Slab
import layout.LayoutUi
import slots.SlotView

/**
 * The bouncer's screen: one full-screen place where the renderer shows the slab of the current
 * state.
 */
class BouncerActivityUi(activity: Activity) : LayoutUi<FrameLayout> {

    override val root = FrameLayout(activity)

    /**
     * An empty view fills the slot until the first slab is shown, taking the full size of the
     * root.
     */
    private val slot = SlotView(View(activity)).also {
        root.addView(it.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @JvmField
    val container = Container()

    inner class Container {
        /** Shows [slab] in place of the slab shown before. */
        fun show(slab: Slab<*>) {
            // Slabs of any view type are shown here; the generic type is erased, so the cast
            // checks nothing at runtime.
            @Suppress("UNCHECKED_CAST")
            slot.setContent(slab as Slab<View>)
        }
    }
}
