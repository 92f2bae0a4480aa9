package layouts

import android.content.Context
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import app.ui.helpers.ContextHolder
import app.ui.helpers.ParentAttachable
import dsl.DSLBuilderMixin
import dsl.DSLBuilderMixinImpl

/**
 * Frame layout that acts as a DSL builder: its children overlay each other and get FrameLayout
 * params. defStyleRes is accepted for the overloads but not passed to the superclass.
 */
class OverlayFrameLayout @JvmOverloads constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, null, defStyleAttr), DSLBuilderMixin<FrameLayout.LayoutParams> by
DSLBuilderMixinImpl<LayoutParams>(context, ::LayoutParams) {

    init {
        attachTo(this)
    }

    override val ctx: Context
        get() = context
}

/**
 * Builds an [OverlayFrameLayout] on the holder's context, adds it to the holder when the holder
 * builds a parent, and runs [init] on it.
 */
inline fun ContextHolder.OverlayFrameLayout(init: OverlayFrameLayout.() -> Unit): OverlayFrameLayout {
    // Built on the holder's ctx, so it takes that context's theme.
    val layout = OverlayFrameLayout(ctx)
    (this as? ParentAttachable)?.addToParent(layout)
    // Runs after the layout is added to its parent, so views added by init find it already
    // attached. A holder that is not ParentAttachable leaves it unattached.
    layout.init()
    return layout
}
