/*
 * Adapts the flat list of catalog items to a RecyclerView. Each item class maps to an integer view
 * type, and that type picks both the binding inflated in onCreateViewHolder and the holder cast in
 * onBindViewHolder. ListAdapter diffs the list with CatalogItemDiffCallback. Only the banner
 * holder receives the advert reporter, while game and horizontal-row holders receive the click
 * listener.
 */
package com.yandex.genregames.catalog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.ads.AdvertReporter

import catalog.BannerItem
import catalog.CatalogClickListener
import catalog.CatalogItem
import catalog.GameItem
import catalog.HeaderItem
import catalog.HorizontalGamesItem

import com.yandex.genregames.databinding.CatalogInlineBannerBinding
import com.yandex.genregames.databinding.GameItemBinding
import com.yandex.genregames.databinding.HorizontalGamesContainerItemBinding
import com.yandex.genregames.databinding.TitleItemBinding

class CatalogRVAdapter(
    private val advertReporter: AdvertReporter,
    private val clickListener: CatalogClickListener
) : ListAdapter<CatalogItem, CatalogItemViewHolder>(CatalogItemDiffCallback()) {
    /**
     * The numbers 0–3 are shared with onCreateViewHolder and CatalogSpanSizeLookup, so changing
     * one mapping without the others breaks the casts or the span sizes. The when has no else
     * branch, so adding a CatalogItem subclass forces a new case here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is HeaderItem -> 0
            is HorizontalGamesItem -> 1
            is GameItem -> 2
            is BannerItem -> 3
        }
    }

    /**
     * Each cast relies on getItemViewType having created a matching holder for this position. A
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: CatalogItemViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is HeaderItem -> {
                (holder as TitleItemViewHolder).bind(item)
            }
            is HorizontalGamesItem -> {
                (holder as HorizontalGamesContainerItemViewHolder).bind(item, clickListener)
            }
            is GameItem -> {
                (holder as GameItemViewHolder).bind(item, clickListener)
            }
            is BannerItem -> {
                (holder as BannerViewHolder).bind(item)
            }
        }
    }

    /**
     * A type outside 0–3 throws IllegalStateException through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> TitleItemViewHolder(TitleItemBinding.inflate(inflater, parent, false))
            1 -> HorizontalGamesContainerItemViewHolder(
                HorizontalGamesContainerItemBinding.inflate(inflater, parent, false)
            )
            2 -> GameItemViewHolder(GameItemBinding.inflate(inflater, parent, false))
            3 -> BannerViewHolder(
                CatalogInlineBannerBinding.inflate(inflater, parent, false),
                advertReporter
            )
            else -> error("Unregistered View Type")
        }
    }
}
