/*
 * Builds the catalog list by combining the app set, the recent games and the current column count
 * into one LiveData. Each emission rebuilds the whole list: an optional "your games" header and
 * horizontal row, then the all-games header and the game grid with inline banners spliced in every
 * few rows. The column count is computed from screen width at construction and again in
 * handleSpanCountChanged, and each change re-runs the combine. loadAppSet only starts a fetch, and
 * its results arrive through the repository flows.
 */
package com.yandex.genregames.catalog

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import ads.config.BlockIdProvider

import mappers.toCatalogGameItem

import catalog.CatalogBannerFeature
import catalog.CatalogBannerMode
import catalog.YourGameFeature

import catalog.BannerItem
import catalog.CatalogItem
import catalog.HeaderItem
import catalog.HorizontalGamesItem

import games.appsets.AppSetsRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import kotlin.math.min

import ru.yandex.genregames.role.R

class GameListViewModel(
    private val appSetsRepository: AppSetsRepository,
    private val catalogBannerFeature: CatalogBannerFeature,
    private val yourGameFeature: YourGameFeature,
    private val advertBlockIdProvider: BlockIdProvider
) : ViewModel() {
    private val spanCountFlow: MutableStateFlow<Int>

    val catalogData: LiveData<List<CatalogItem>>

    /**
     * These thresholds mirror CatalogSpanSizeLookup, so the grid's column count and the banner
     * spacing agree.
     */
    init {
        val thirdColumnMinWidth = 480
        val secondColumnMinWidth = 600

        val width = Resources.getSystem().configuration.screenWidthDp
        spanCountFlow = MutableStateFlow(
            when {
                width < thirdColumnMinWidth -> 3
                width < secondColumnMinWidth -> 4
                else -> 5
            }
        )

        // combine emits only after every source flow has emitted at least once. It then re-runs on
        // each new value and is collected in viewModelScope's context while the LiveData is
        // observed.
        catalogData = combine(
            appSetsRepository.appSetFlow,
            appSetsRepository.recentGamesFlow,
            spanCountFlow
        ) { gamesList, recentGames, spanCount ->
            val gamesMap = gamesList.associateBy { it.appId.toString() }

            buildList {
                if (yourGameFeature.isEnabled && recentGames.isNotEmpty()) {
                    add(
                        HeaderItem(
                            R.string.catalog_your_games,
                            R.drawable.my_games
                        )
                    )
                    add(
                        HorizontalGamesItem(
                            recentGames
                                .mapNotNull { gamesMap[it.appId] }
                                .map { it.toCatalogGameItem() }
                        )
                    )
                }
                // The all-games header is always present, even when the game list is empty.
                add(
                    HeaderItem(
                        R.string.catalog_all_games,
                        R.drawable.all_games
                    )
                )
                addAll(
                    addInlineBannersIfEnabled(
                        items = gamesList.map { it.toCatalogGameItem() },
                        spanCount = spanCount
                    )
                )
            }
        }.asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Splices a banner after every rowsInterval full rows of spanCount items. For example, with
     * spanCount 3, rowsInterval 2 and 10 games, the result is 6 games, a banner, 4 games, then a
     * trailing banner added because ceil(10/3) = 4 rows is a multiple of 2.
     */
    private fun addInlineBannersIfEnabled(
        items: List<CatalogItem>,
        spanCount: Int
    ): List<CatalogItem> {
        // Banners are added only when the feature is on and its resolved mode matches BANNERS.
        // Otherwise the items pass through unchanged.
        if (!catalogBannerFeature.isEnabled || (catalogBannerFeature.run {
                // unknown keys fall back to the parameter's default mode
                val modeKey = resolve(mode).value as String
                CatalogBannerMode.values().firstOrNull { it.key == modeKey } ?: mode.value
            } != CatalogBannerMode.BANNERS)
        ) {
            return items
        }
        val rowsInterval = catalogBannerFeature.resolve(catalogBannerFeature.count).value as Int

        val modifiedItems = mutableListOf<CatalogItem>()
        var end = spanCount * rowsInterval
        var start = 0
        while (start < min(end, items.size)) {
            modifiedItems += items.subList(start, min(end, items.size))
            // A banner goes between chunks only when more games follow. The trailing one is
            // decided below.
            if (end < items.size) {
                modifiedItems += createInlineBannerItem()
            }

            start = end
            end += rowsInterval * spanCount
        }

        val rows = (items.size + spanCount - 1) / spanCount // ceiling integer division
        val needsRowAlignment = (rows % rowsInterval) == 0
        val needsToInsert = items.size >= (spanCount * rowsInterval)

        // A trailing banner is also added when the list is shorter than one interval, including an
        // empty list, since 0 rows % rowsInterval is 0.
        if (needsRowAlignment || !needsToInsert) {
            modifiedItems += createInlineBannerItem()
        }
        return modifiedItems
    }

    private fun createInlineBannerItem(): BannerItem {
        return BannerItem(advertBlockIdProvider.getCatalogInlineBlockId())
    }

    /**
     * Call this after a configuration change. StateFlow ignores a value equal to the current one,
     * so an unchanged width does not rebuild the list.
     */
    fun handleSpanCountChanged() {
        val thirdColumnMinWidth = 480
        val secondColumnMinWidth = 600

        val width = Resources.getSystem().configuration.screenWidthDp
        spanCountFlow.value = when {
            width < thirdColumnMinWidth -> 3
            width < secondColumnMinWidth -> 4
            else -> 5
        }
    }

    /**
     * The coroutine is cancelled with the ViewModel, so the fetch does not outlive the screen's
     * ViewModel.
     */
    fun loadAppSet() {
        viewModelScope.launch {
            appSetsRepository.loadAppSetFromServer()
        }
    }
}
