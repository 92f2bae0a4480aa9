/*
 * Binds a header row by setting its title text and icon from the resource ids held in the
 * HeaderItem.
 */
package com.yandex.genregames.catalog

import com.yandex.genregames.databinding.TitleItemBinding

import catalog.HeaderItem

class TitleItemViewHolder(
    private val binding: TitleItemBinding
) : CatalogItemViewHolder(binding) {
    fun bind(item: HeaderItem) {
        binding.title.setText(item.titleRes)
        binding.icon.setImageResource(item.iconRes)
    }
}
