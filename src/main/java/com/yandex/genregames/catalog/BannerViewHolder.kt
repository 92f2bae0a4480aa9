/*
 * Binds a catalog banner entry to an inline ad view. The constructor sets up the ad reporter and
 * rounded clipping once per holder. Each bind call, which can repeat as the holder is reused,
 * passes a banner config whose load callback reports success or failure for the item's ad block
 * and library, and then sizes the view from the item's height.
 */
package com.yandex.genregames.catalog

import android.graphics.Color
import android.view.ViewGroup
import com.yandex.genregames.databinding.CatalogInlineBannerBinding
import ads.BannerConfig
import app.ads.AdvertReporter
import model.AdvertTypes
import catalog.BannerItem
import ui.RoundedOutlineProvider
import utils.dp
import ads.webbridge.AdLoadResult

internal class BannerViewHolder(
    private val binding: CatalogInlineBannerBinding,
    private val advertReporter: AdvertReporter,
) : CatalogItemViewHolder(binding) {

    /**
     * Runs once per holder, so setup that does not depend on the item stays out of bind.
     */
    init {
        binding.catalogInlineBanner.setAdvertReporter(advertReporter)
        binding.catalogInlineBanner.outlineProvider = RoundedOutlineProvider(binding.root.context, 8f)
        // Without clipToOutline the outline only shapes shadows, so the banner's corners would not
        // be clipped round.
        binding.catalogInlineBanner.clipToOutline = true
    }

    fun bind(item: BannerItem) {
        binding.catalogInlineBanner.setBannerConfig(BannerConfig(
            item.adBlockId,
            item.adBlockId,
            AdvertTypes.BANNER,
            "",
            item.library,
            AdvertTypes.Companion,
            {
                // Success is matched by identity against the shared success instance; a result
                // that is neither success nor AdLoadFailure is not reported.
                if (it == AdLoadResult.AdLoadSuccess.INSTANCE) {
                    advertReporter.reportSuccess(item.adBlockId, item.library)
                } else if (it is AdLoadResult.AdLoadFailure) {
                    advertReporter.reportFailure(item.adBlockId, item.library, AdvertTypes.BANNER, it.error)
                }
            },
        ))
        val layoutParams = binding.catalogInlineBanner.layoutParams
        layoutParams.height = item.height.dp
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning layoutParams makes the view request a new layout, which changing the fields
        // alone does not.
        binding.catalogInlineBanner.layoutParams = layoutParams
        binding.catalogInlineBanner.setBackgroundColor(Color.WHITE)
    }
}
