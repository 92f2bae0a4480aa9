package com.dorvivex.darkside.dsl.views

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-only callback: drag is disabled and moves are always rejected.
 */
class HorizontalSwipeItemTouchHelperCallback(
    val onSwipe: (RecyclerView.ViewHolder, Any) -> (Unit),
    swipeFlags: Int
) :
    ItemTouchHelper.SimpleCallback(0,
        swipeFlags) {

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onMove(recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    // The swiped item's type is only known where it is reified, so this callback cannot resolve it.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Any swipe that reaches this base handler throws, so a subclass or wrapper must handle
        // swipes.
        throw UnsupportedOperationException()
    }
}
