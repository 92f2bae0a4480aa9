/*
 * Lets rows of a JsonArrayAdapter list be swiped away in the given directions. Dragging is off:
 * there are no drag directions, onMove refuses, and long-press drag is disabled. A swiped row is
 * removed from the adapter at its layout position.
 */
package com.yandex.passport.internal.flags.experiments

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper to remove items from recycler view.
 */
internal class SwipeItemTouchHelperCallback(
    swipeDirs: Int,
    private val arrayAdapter: ExperimentsInternalTestActivity.JsonArrayAdapter
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder !is ExperimentsInternalTestActivity.JsonArrayAdapter.ViewHolder) return
        when (direction) {
            ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT -> {
                // Only the two horizontal directions remove a row, and removeItem ignores an empty
                // list.
                arrayAdapter.removeItem(viewHolder.layoutPosition)
            }
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
