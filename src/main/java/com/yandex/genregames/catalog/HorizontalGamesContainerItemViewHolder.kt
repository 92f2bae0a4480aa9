/*
 * Binds the "your games" row by giving its nested RecyclerView a horizontal linear layout and an
 * adapter filled with the row's games, which share the catalog click listener.
 */
package com.yandex.genregames.catalog

import androidx.recyclerview.widget.LinearLayoutManager

import com.yandex.genregames.databinding.HorizontalGamesContainerItemBinding

import catalog.CatalogClickListener
import catalog.HorizontalGamesAdapter
import catalog.HorizontalGamesItem

class HorizontalGamesContainerItemViewHolder(
    private val binding: HorizontalGamesContainerItemBinding
) : CatalogItemViewHolder(binding) {
    fun bind(horizontalGamesContainerItem: HorizontalGamesItem, clickListener: CatalogClickListener) {
        with(binding.recyclerView) {
            // A new adapter and layout manager are created on every bind, so nothing from a
            // previously bound row is reused.
            adapter = HorizontalGamesAdapter(clickListener).apply {
                submitList(horizontalGamesContainerItem.games)
            }
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
}
