package app.consent

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder

/**
 * Lays out a reused list row again: the row's present constraints are read, [init] changes them and
 * the result is applied back to the row.
 */
fun ConstraintLayout.applyItemConstraints(init: (ConstraintSetBuilder) -> Any?) {
    val constraints = ConstraintSetBuilder()
    // Cloning first keeps every constraint that init leaves alone; applyTo last puts the result
    // back on the row.
    constraints.clone(this)
    init(constraints)
    constraints.applyTo(this)
}
