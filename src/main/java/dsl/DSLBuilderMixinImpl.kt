package dsl

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The shared part of the DSL builders, delegated to by each builder view; [attachTo] must be
 * called (from the builder's init) before children are added.
 */
class DSLBuilderMixinImpl<LP : ViewGroup.LayoutParams>(
    override val ctx: Context,
    private val layoutParamsFactory: (Int, Int) -> LP
) : DSLBuilderMixin<LP> {

    private var parent: ViewGroup? = null

    /**
     * A second call rebinds the builder. Children already added stay in the old parent.
     */
    override fun attachTo(parent: ViewGroup) {
        this.parent = parent
    }

    override fun addToParent(view: View) {
        // Throws IllegalStateException until attachTo has run. The parent is then held for the
        // builder's life.
        val parent = checkNotNull(parent) { "Builder is not attached to a view group" }
        parent.addView(view)
    }

    override fun generateLayoutParams(width: Int, height: Int): LP {
        return layoutParamsFactory(width, height)
    }
}
