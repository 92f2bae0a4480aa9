/*
 * Tells DiffUtil which catalog entries are the same entry and whether their contents changed.
 * Identity is matched per type: headers by id, games by their game, banners by ad block id, and
 * any horizontal row matches any other, while mixed types never match. Contents are equal by
 * equality for games and rows and by id for headers, and never for banners, so a matched banner is
 * always rebound.
 */
package com.yandex.genregames.catalog

import androidx.recyclerview.widget.DiffUtil
import catalog.BannerItem
import catalog.CatalogItem
import catalog.GameItem
import catalog.HeaderItem
import catalog.HorizontalGamesItem

internal class CatalogItemDiffCallback : DiffUtil.ItemCallback<CatalogItem>() {
    /**
     * DiffUtil calls this only after areItemsTheSame returned true, so for two headers the id
     * check here always holds.
     */
    override fun areContentsTheSame(oldItem: CatalogItem, newItem: CatalogItem) =
        if (oldItem is HeaderItem && newItem is HeaderItem) {
            oldItem.id == newItem.id
        } else if (oldItem is HorizontalGamesItem && newItem is HorizontalGamesItem) {
            oldItem == newItem
        } else if (oldItem is GameItem && newItem is GameItem) {
            oldItem == newItem
        } else if (oldItem is BannerItem) { // banners are always reported as changed
            false
        } else {
            false
        }

    override fun areItemsTheSame(oldItem: CatalogItem, newItem: CatalogItem) =
        if (oldItem is HeaderItem && newItem is HeaderItem) {
            oldItem.id == newItem.id
        } else if (oldItem is HorizontalGamesItem && newItem is HorizontalGamesItem) {
            // Any two horizontal rows count as one entry, so a changed row is updated in place
            // rather than removed and reinserted.
            true
        } else if (oldItem is GameItem && newItem is GameItem) {
            oldItem.game == newItem.game
        } else if (oldItem is BannerItem && newItem is BannerItem) {
            oldItem.adBlockId == newItem.adBlockId
        } else {
            false
        }
}
