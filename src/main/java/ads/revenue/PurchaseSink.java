package ads.revenue;

public interface PurchaseSink {
    void trackImpression(ImpressionData2 impressionData);

    void trackPurchase(double amount, String currency);
}
