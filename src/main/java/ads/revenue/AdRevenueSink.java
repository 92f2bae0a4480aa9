package ads.revenue;

public interface AdRevenueSink {
    void trackImpression(ImpressionData2 impressionData);

    void trackRevenue(double revenue, String currency, String placement);
}
