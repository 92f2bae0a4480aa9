package layout

import android.view.View
import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder

/**
 * The constraints of one view inside [ConstraintSetBuilder.invoke]: its size, visibility, bias and
 * the connections of its sides.
 */
class WebViewController2(
    @JvmField val constraintSet: ConstraintSetBuilder,
    @JvmField val viewId: Int
) {
    /** Width as in layout params; 0 means match constraints. */
    var width: Int
        get() = constraintSet.getConstraint(viewId).layout.mWidth
        set(value) = constraintSet.constrainWidth(viewId, value)

    /** Height as in layout params; 0 means match constraints. */
    var height: Int
        get() = constraintSet.getConstraint(viewId).layout.mHeight
        set(value) = constraintSet.constrainHeight(viewId, value)

    /**
     * Takes View constants: VISIBLE, INVISIBLE or GONE.
     */
    var visibility: Int
        get() = constraintSet.getVisibility(viewId)
        set(value) = constraintSet.setVisibility(viewId, value)

    /** Minimum height while the height is match constraints or wrap content. */
    var minHeight: Int
        get() = constraintSet.getConstraint(viewId).layout.heightMin
        set(value) = constraintSet.constrainMinHeight(viewId, value)

    /**
     * Function form of the setter for constraint blocks; same effect as assigning width.
     */
    fun width(value: Int) {
        width = value
    }

    fun height(value: Int) {
        height = value
    }

    /**
     * 0 pulls toward the start side, 1 toward the end and 0.5 centres. This only matters when both
     * horizontal sides are connected.
     */
    fun horizontalBias(bias: Float) {
        constraintSet.setHorizontalBias(viewId, bias)
    }

    /**
     * Connects the first side of this view to the second side of [view].
     */
    fun constrain(sides: Pair<ConstraintSetBuilder.b_2, ConstraintSetBuilder.b_2>, view: View): ConstraintSetBuilder.a_2 {
        // The view needs an id; a view without one gives View.NO_ID as the target.
        return constrain(sides, view.id)
    }

    /**
     * Connects the first side of this view to the second side of the view with [targetId] (0 is
     * the parent).
     */
    fun constrain(sides: Pair<ConstraintSetBuilder.b_2, ConstraintSetBuilder.b_2>, targetId: Int): ConstraintSetBuilder.a_2 {
        // The target id is taken as given; 0 connects to the parent.
        return ConstraintSetBuilder.a_2(viewId, sides.first, targetId, sides.second)
    }

    // The same connection under the names the constraint blocks call it by.
    fun connectTo(sides: Pair<ConstraintSetBuilder.b_2, ConstraintSetBuilder.b_2>, view: View) = constrain(sides, view)

    fun align(sides: Pair<ConstraintSetBuilder.b_2, ConstraintSetBuilder.b_2>, view: View) = constrain(sides, view)

    fun relativeTo(sides: Pair<ConstraintSetBuilder.b_2, ConstraintSetBuilder.b_2>, view: View) = constrain(sides, view)
}
