package layouts

import android.content.Context
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ScrollView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import dsl.DSLBuilderMixin
import dsl.DSLBuilderMixinImpl

/**
 * Scroll view that acts as a DSL builder: it holds the one layout added through it and scrolls it
 * vertically. defStyleRes is accepted for the overloads but not passed to the superclass.
 */
class ItemContainer @JvmOverloads constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ScrollView(context, null, defStyleAttr), DSLBuilderMixin<FrameLayout.LayoutParams> by
DSLBuilderMixinImpl<LayoutParams>(context, ::LayoutParams) {

    init {
        // Children added through the builder go into this view. ScrollView throws on a second
        // direct child.
        attachTo(this)
    }

    /**
     * Reads the view's own context on each access.
     */
    override val ctx: Context
        get() = context
}
