package layouts

import android.content.Context
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import dsl.DSLBuilderMixin
import dsl.DSLBuilderMixinImpl

/**
 * Linear layout that acts as a DSL builder: children added through it get LinearLayout params.
 * defStyleRes is accepted for the overloads but not passed to the superclass.
 */
class ItemLayout @JvmOverloads constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, null, defStyleAttr), DSLBuilderMixin<LinearLayout.LayoutParams> by
DSLBuilderMixinImpl<LayoutParams>(context, ::LayoutParams) {

    init {
        // Runs after the LinearLayout constructor, so the builder targets a fully built view.
        attachTo(this)
    }

    /**
     * Reads the view's own context on each access.
     */
    override val ctx: Context
        get() = context
}
