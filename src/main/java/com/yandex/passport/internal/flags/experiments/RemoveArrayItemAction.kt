package com.yandex.passport.internal.flags.experiments

/** The "-" button of the list flag dialog: removes the last element; an empty list stays as it is. */
internal class RemoveArrayItemAction(
    private val adapter: ExperimentsInternalTestActivity.JsonArrayAdapter
) : suspend () -> Unit {

    override suspend fun invoke() {
        // With no items this passes -1; the empty-list case rests on removeItem.
        adapter.removeItem(adapter.items.size - 1)
    }
}
