package app.ui.helpers

import android.content.Context
import android.view.View
import layout.LayoutUi

/**
 * Base of the code-built UIs: the views are usually created in the constructor, [createView]
 * arranges them into the root on first access of [root], and [applyRootStyle] then styles that
 * root.
 */
abstract class ContainerView<V : View>(@JvmField val context: Context) : ContextHolder, LayoutUi<V> {

    @JvmField
    val ctx: Context = context

    override fun getCtx(): Context = ctx

    /**
     * Builds the root; the receiver is this UI, which the DSL functions read the context from.
     */
    abstract fun ContextHolder.createView(): View

    /**
     * Called once on the root right after [createView].
     */
    open fun applyRootStyle(view: View) {
    }

    /**
     * The lazy block runs once, on the first read of root, and later reads reuse the view. The
     * cast to V is unchecked, so a root of the wrong type fails where it is used as V.
     */
    @Suppress("UNCHECKED_CAST")
    override val root: V by lazy {
        val view = createView()
        applyRootStyle(view)
        view as V
    }

    /**
     * Creates a view with [factory] (one of the createView function references), without a style,
     * and runs [init] on it; the view is added to this UI's parent only when this UI is a
     * [ParentAttachable].
     */
    inline operator fun <T : View> invoke(factory: (Context, Int, Int) -> T, init: T.() -> Unit): T {
        // Passing zero for both style arguments selects the unstyled variants of the factory.
        val view = factory(ctx, 0, 0)
        (this as? ParentAttachable)?.addToParent(view)
        // init runs after the view is handed to the parent, so it already sees the view attached.
        view.init()
        return view
    }
}
