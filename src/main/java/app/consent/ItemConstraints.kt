package app.consent

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder

/**
 * Rewrites this layout's constraints: the current ones are copied, [block] changes them and the
 * result is applied back (the way ConstraintItemLayout lays out its root).
 */
fun ConstraintLayout.applyItemConstraints(block: Function1<ConstraintSetBuilder, Unit>) {
    val constraints = ConstraintSetBuilder()
    constraints.clone(this)
    block.invoke(constraints)
    constraints.applyTo(this)
}
