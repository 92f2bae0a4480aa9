package dsl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.helpers.ParentAttachable

/**
 * What a view group needs to act as a DSL builder: children created inside it are added to it,
 * and layout params of its own kind are made for them.
 */
interface DSLBuilderMixin<LP : ViewGroup.LayoutParams> : ParentAttachable {
    val ctx: Context

    /**
     * Binds the builder to the view group that takes the children.
     */
    fun attachTo(parent: ViewGroup)

    fun generateLayoutParams(width: Int, height: Int): LP

    /**
     * Adds [view] to this builder and runs [init] on it, e.g. to give it layout params.
     */
    operator fun <V : View> invoke(view: V, init: V.() -> Unit): V {
        // The view is added before init runs, so init can replace the default layout params it got
        // from its parent.
        addToParent(view)
        view.init()
        return view
    }
}
