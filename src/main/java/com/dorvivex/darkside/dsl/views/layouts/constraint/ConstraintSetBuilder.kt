package com.dorvivex.darkside.dsl.views.layouts.constraint

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import layout.WebViewController2
import slots.SlotView

/**
 * Constraint set written as a DSL: [invoke] opens the constraints of one view, [connect] adds the
 * connections made there, and [margin] gives a connection its margin.
 */
class ConstraintSetBuilder : ConstraintSet() {

    /**
     * A side of a view, with the matching ConstraintSet anchor.
     */
    enum class b_2(@JvmField val anchor: Int) {
        /**
         * Each side carries ConstraintSet's own constant, so connect can hand anchor straight to
         * ConstraintSet.connect.
         */
        LEFT(ConstraintSet.LEFT),
        RIGHT(ConstraintSet.RIGHT),
        TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM),
        BASELINE(ConstraintSet.BASELINE),
        START(ConstraintSet.START),
        END(ConstraintSet.END),
    }

    /**
     * A connection from a side of one view to a side of another view (or of the parent, id 0).
     */
    class a_2(
        @JvmField val viewId: Int,
        @JvmField val side: b_2,
        @JvmField val targetId: Int,
        @JvmField val targetSide: b_2,
        @JvmField val margin: Int = 0,
    )

    /**
     * Runs [init] on the constraints of [view]; the view must have an id.
     */
    operator fun invoke(view: View, init: WebViewController2.() -> Unit) {
        /**
         * The controller receives only this builder and the id, never the view itself.
         */
        WebViewController2(this, view.id).init()
    }

    /**
     * Constrains the view the slot currently shows.
     */
    operator fun invoke(slot: SlotView, init: WebViewController2.() -> Unit) {
        // Uses the view the slot shows at this moment; a later swap in the slot is not followed.
        invoke(slot.view, init)
    }

    /**
     * Builds a new connection instead of changing the given one, so one connection can be reused
     * with other margins; margin(c, 16) keeps the ids and sides of c.
     */
    fun margin(connection: a_2, margin: Int): a_2 {
        return a_2(connection.viewId, connection.side, connection.targetId, connection.targetSide, margin)
    }

    fun connect(vararg connections: a_2) {
        // Connections are applied in argument order, so when two share a view and side, the last
        // one is what ConstraintSet keeps.
        for (connection in connections) {
            connect(
                connection.viewId,
                connection.side.anchor,
                connection.targetId,
                connection.targetSide.anchor,
                connection.margin
            )
        }
    }
}
