/*
 * A grid adapter for the open-with dialog that shows one row per OpenWithItem, each with a name
 * and an icon bitmap. It forwards a tap on a row to the onElementClicked callback. The list is
 * replaced whole by replace. Each holder remembers the item last bound to it, so a tap reports
 * that item.
 */
package com.yandex.passport.internal.ui.domik.openwith

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R

/**
 * Адаптер для [OpenWithFragmentDialog]
 */
internal class OpenWithAdapter(
    private val onElementClicked: (OpenWithItem) -> Unit
) : RecyclerView.Adapter<OpenWithAdapter.OpenWithViewHolder>() {

    private val items = arrayListOf<OpenWithItem>()

    /**
     * The old list is cleared and the new one copied in, then every row is redrawn. There is no
     * diffing, so an empty list empties the grid.
     */
    fun replace(newItems: List<OpenWithItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OpenWithViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): OpenWithViewHolder {
        return OpenWithViewHolder(
            LayoutInflater.from(container.context).inflate(R.layout.passport_item_open_with, container, false)
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * inner, so that the click listener can reach the adapter's onElementClicked.
     */
    inner class OpenWithViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Set only in bind. RecyclerView binds a holder before showing it, which is what lets the
         * listener read it.
         */
        private lateinit var currentItem: OpenWithItem
        private val text: TextView = view.findViewById(R.id.text)
        private val image: ImageView = view.findViewById(R.id.image)

        init {
            // Set once per holder, but it reads currentItem at tap time, so a recycled holder
            // reports whatever item it was last bound to.
            view.setOnClickListener {
                onElementClicked(currentItem)
            }
        }

        fun bind(item: OpenWithItem) {
            currentItem = item
            text.text = item.name
            image.setImageBitmap(item.icon)
        }
    }
}
