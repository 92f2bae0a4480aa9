package com.dorvivex.darkside.cookies.recycler

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvivex.darkside.slab.BindableSlab
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A list adapter whose rows are slabs: each item is shown by the slab of the first chunk whose
 * matcher takes it, and a row's slab is made by that chunk's factory when the row is created.
 */
open class ChunkedAdapter<T : Any>(private val chunks: List<h0.SlabChunk>) :
    RecyclerView.Adapter<ChunkedAdapter.SlabViewHolder>() {

    /**
     * The holder keeps the slab so bind can reach it; its item view is the slab's view.
     */
    class SlabViewHolder(val slab: BindableSlab<*, *, *>) : RecyclerView.ViewHolder(slab.view)

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {
        /**
         * Items are matched by equality, so an item whose content changes is seen as removed and a
         * new one inserted.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    })

    /**
     * Callers still waiting on their list; this is touched only on the main thread, because
     * bindAndWait switches there and the differ commits there.
     */
    private val pendingBinds = mutableListOf<CancellableContinuation<Unit>>()

    val items: List<T>
        get() = differ.currentList

    /**
     * Shows [items] and resumes once the list, or a list bound after it, has been handed to the rows. The list is handed over
     * on the main thread, as the list view takes its changes there (callers bind from any dispatcher).
     */
    suspend fun bindAndWait(items: List<T>) = withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine { continuation ->
            pendingBinds += continuation
            // A newer list stops the differ from committing this one, so this callback may never
            // come. Whichever list's callback does run resumes every waiter.
            differ.submitList(items) {
                // Copied and cleared first, so resuming a waiter cannot change the list being
                // walked.
                val done = pendingBinds.toList()
                pendingBinds.clear()
                done.forEach {
                    // Waiters that were cancelled are skipped.
                    if (it.isActive) {
                        it.resume(Unit)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        // The first matching chunk wins, so list the chunks from the most specific matcher; the
        // view type is that chunk's index.
        val index = chunks.indexOfFirst { it.matcher(item) }
        // An item that no chunk takes throws here instead of being shown by the wrong slab.
        check(index >= 0) { "No chunk for $item" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlabViewHolder {
        // viewType is a chunk index from getItemViewType, so the chunk order must not change while
        // the adapter is in use.
        val slab = chunks[viewType].slabFactory()
        // Layout params the slab already set are kept; otherwise the row spans the list's width
        // and wraps its height.
        if (slab.view.layoutParams == null) {
            slab.view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Called once per slab, when its row is created, not on each bind.
        slab.listenToAttachment()
        return SlabViewHolder(slab)
    }

    /**
     * The item's chunk was chosen by its matcher, and the cast relies on that chunk's slab
     * accepting the item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: SlabViewHolder, position: Int) {
        (holder.slab as BindableSlab<*, *, Any>).bind(differ.currentList[position])
    }
}
