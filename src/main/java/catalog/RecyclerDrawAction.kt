package catalog

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs on the first draw after the catalog's list was updated: once the list has items, the
 * delegate's layout manager is asked for a layout pass and reports it through scrollCompleted
 * (CatalogLayoutManager), which makes the first load count as done.
 */
class RecyclerDrawAction(
    private val recyclerView: RecyclerView,
    private val delegate: CatalogRecyclerDelegate
) : () -> Unit {
    override fun invoke() {
        // With no items there is nothing to lay out, so the pending flag stays unset.
        if ((recyclerView.adapter?.itemCount ?: 0) == 0) {
            return
        }
        // Set before the layout request, so the pass it triggers sees the flag.
        delegate.pendingScrollState.pending = true
        recyclerView.requestLayout()
    }
}
