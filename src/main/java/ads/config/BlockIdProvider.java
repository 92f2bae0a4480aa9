/*
 * Supplies ad block ids for each placement; every method except getInterstitialBlockId and
 * getCatalogInlineBlockId takes a fallback id from the caller.
 */
package ads.config;

public interface BlockIdProvider {
    String getInterstitialBlockId();
    String getRewardedBlockId(String fallbackBlockId);
    String getDefaultBlockId(String fallbackBlockId);
    String getStickyPortraitBlockId(String fallbackBlockId);
    String getStickyLandscapeBlockId(String fallbackBlockId);
    String getCatalogStickyBlockId(String fallbackBlockId);
    String getCatalogStickyBannerBlockId(String fallbackBlockId);
    String getCatalogInlineBlockId();
}
