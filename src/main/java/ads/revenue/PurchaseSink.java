package ads.revenue;

public interface PurchaseSink {
    void trackImpression(ImpressionData2 impressionData);

    void trackPurchase(double amount, String currency);

    /** The ad impression, as the ads reporter hands it on. */
    default void track(ImpressionData2 impressionData) {
        trackImpression(impressionData);
    }
}
