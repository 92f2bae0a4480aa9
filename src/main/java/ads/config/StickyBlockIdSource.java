/*
 * Supplies two ids for sticky banners: a sticky block id and a banner block id.
 */
package ads.config;

public interface StickyBlockIdSource {
    String getStickyBlockId();
    String getBannerBlockId();
}
