/*
 * Base catalog view holder whose item view is the data binding's root.
 */
package com.yandex.genregames.catalog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class CatalogItemViewHolder(
    private val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root)
