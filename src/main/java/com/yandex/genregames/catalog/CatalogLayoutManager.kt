/*
 * Grid layout manager that, after each layout pass, turns a pending scroll request held by the
 * delegate into a completed signal.
 */
package com.yandex.genregames.catalog

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import catalog.CatalogRecyclerDelegate

class CatalogLayoutManager(
    private val delegate: CatalogRecyclerDelegate,
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        delegate.pendingScrollState.apply {
            if (pending) {
                // Clearing the flag first keeps later layout passes from raising the signal again.
                pending = false
                delegate.scrollCompleted.value = true
            }
        }
    }
}
