package ads.revenue;

public interface AdRevenueSink {
    void trackImpression(ImpressionData2 impressionData);

    void trackRevenue(double revenue, String currency, String placement);

    /** The ad impression, as the ads reporter hands it on. */
    default void track(ImpressionData2 impressionData) {
        trackImpression(impressionData);
    }
}
