/*
 * Binds one game tile. A click forwards the item and its image view to the listener, Picasso loads
 * the cover over a colour placeholder, and the title text is set.
 */
package com.yandex.genregames.catalog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.squareup.picasso.Picasso
import com.yandex.genregames.databinding.GameItemBinding

import catalog.CatalogClickListener
import catalog.GameItem

class GameItemViewHolder(
    private val binding: GameItemBinding
) : CatalogItemViewHolder(binding) {
    fun bind(item: GameItem, clickListener: CatalogClickListener) {
        binding.catalogItemContainer.setOnClickListener {
            clickListener.onItemClick(item, binding.gamePic)
        }

        // Color.parseColor throws IllegalArgumentException on a malformed colour string. A null
        // colour falls back to white.
        val placeholder = item.backgroundColor?.let { ColorDrawable(Color.parseColor(it)) }
            ?: ColorDrawable(Color.WHITE)
        // The URL is the image prefix with a fixed suffix appended.
        Picasso.get()
            .load("${item.image.urlPrefix}pjpg510x510")
            .placeholder(placeholder)
            .into(binding.gamePic)
        binding.gamePic.clipToOutline = true

        binding.gameTitle.text = item.title

        // Applies pending binding changes immediately instead of on the next frame.
        binding.executePendingBindings()
    }
}
