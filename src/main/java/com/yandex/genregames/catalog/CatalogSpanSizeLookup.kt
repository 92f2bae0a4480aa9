/*
 * Sizes each grid cell by view type. Headers, horizontal rows and banners take the full 120 spans,
 * while game tiles take a share set by screen width in dp.
 */
package com.yandex.genregames.catalog

import android.content.res.Resources

import androidx.recyclerview.widget.GridLayoutManager

class CatalogSpanSizeLookup(
    private val adapter: CatalogRVAdapter
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val totalSpanCount = 360 / 3

        return when (adapter.getItemViewType(position)) {
            0, 1 -> {
                totalSpanCount
            }
            2 -> {
                val thirdColumnMinWidth = 480

                val width = Resources.getSystem().configuration.screenWidthDp
                // The width thresholds and divisors match GameListViewModel's column count. For
                // example, a width of 500dp gives 120 / 4 = 30 spans per tile, so four tiles fill
                // a row.
                totalSpanCount / when {
                    width < thirdColumnMinWidth -> 3
                    width < 600 -> 4
                    else -> 5
                }
            }
            3 -> {
                totalSpanCount
            }
            else -> {
                error("Unregistered View Type")
            }
        }
    }
}
