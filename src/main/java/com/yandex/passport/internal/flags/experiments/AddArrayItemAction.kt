package com.yandex.passport.internal.flags.experiments

import androidx.recyclerview.widget.RecyclerView

/** The "+" button of the list flag dialog: appends an empty element and scrolls to it. */
internal class AddArrayItemAction(
    private val adapter: ExperimentsInternalTestActivity.JsonArrayAdapter,
    private val recyclerView: RecyclerView
) : suspend () -> Unit {

    override suspend fun invoke() {
        adapter.items.add("")
        // Taken after the add, so it is the new last index: three items become four and position
        // is 3.
        val position = adapter.items.size - 1
        adapter.notifyItemInserted(position)
        recyclerView.scrollToPosition(position)
    }
}
