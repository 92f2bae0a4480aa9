package adapters

import ads.config.BlockIdProvider
import ads.config.StickyBlockIdSource

/**
 * The game screen's sticky banner block ids, from the remote config: the portrait id as the
 * sticky id and the landscape id as the banner id. Without a configured id the screen gets "-",
 * the app's mark of an unset block id.
 */
class BlockIdAdapter(private val blockIdProvider: BlockIdProvider) : StickyBlockIdSource {
    override fun getStickyBlockId(): String = blockIdProvider.getStickyPortraitBlockId(UNSET)

    override fun getBannerBlockId(): String = blockIdProvider.getStickyLandscapeBlockId(UNSET)

    private companion object {
        // Both lookups pass this default, so changing it changes the unset mark the screen sees
        // for either id.
        const val UNSET = "-"
    }
}
