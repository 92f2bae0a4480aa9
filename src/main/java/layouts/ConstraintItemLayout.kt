package layouts

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helpers.ContextHolder
import app.ui.helpers.ParentAttachable
import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder
import layout.LayoutUi

/**
 * Base of the code-built UIs whose root is a ConstraintLayout: the views are added to the root in
 * the constructor (a view without an id gets a generated one), and on first access of [root] the
 * root is styled by [applyRootStyle] and laid out by the constraints of [applyConstraints].
 */
abstract class ConstraintItemLayout(@JvmField val context: Context) : LayoutUi<ConstraintLayout>,
    ParentAttachable, ContextHolder {

    @JvmField
    val ctx: Context = context

    private val layout = ConstraintLayout(context)

    override fun getCtx(): Context = ctx

    override fun addToParent(view: View) {
        // ConstraintSet addresses views by id, so every child needs one before constraints can
        // name it.
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        layout.addView(view)
    }

    abstract fun ConstraintSetBuilder.applyConstraints()

    open fun ConstraintLayout.applyRootStyle() {
    }

    /**
     * Views added after the first read of root are not in the cloned set and get no constraints.
     */
    override val root: ConstraintLayout by lazy {
        // Styling runs before cloning, so the cloned set sees the styled root.
        layout.applyRootStyle()
        val constraints = ConstraintSetBuilder()
        // Cloning keeps each child's layout params as the base that applyConstraints edits.
        constraints.clone(layout)
        constraints.applyConstraints()
        constraints.applyTo(layout)
        layout
    }
}
