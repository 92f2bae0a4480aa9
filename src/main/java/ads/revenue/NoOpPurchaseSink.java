/*
 * PurchaseSink that drops impressions and purchases; trackPurchase only checks that currency is
 * non-null, throwing otherwise.
 */
package ads.revenue;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPurchaseSink implements PurchaseSink {

    @Override
    public final void trackImpression(ImpressionData2 impressionData) {
    }

    @Override
    public final void trackPurchase(double amount, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
    }
}
