/*
 * Bundles the ad container, ad revenue sink and purchase sink that RevenueJsBridge reads when it
 * reports revenue.
 */
package ads.revenue;

public final class AdTrackers {

    public final AdRevenueSink adRevenue;

    public final PurchaseSink purchase;

    public final AdContainer container;

    public AdTrackers(AdContainer adsContainer, AdRevenueSink adRevenueSink, PurchaseSink purchaseSink) {
        this.container = adsContainer;
        this.adRevenue = adRevenueSink;
        this.purchase = purchaseSink;
    }
}
