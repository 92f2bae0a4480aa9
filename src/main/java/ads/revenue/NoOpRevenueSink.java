/*
 * AdRevenueSink that drops impressions and revenue; trackRevenue only checks that currency is
 * non-null, throwing otherwise.
 */
package ads.revenue;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpRevenueSink implements AdRevenueSink {

    @Override
    public final void trackImpression(ImpressionData2 impressionData) {
    }

    @Override
    public final void trackRevenue(double revenue, String currency, String placement) {
        Intrinsics.checkNotNullParameter(currency, "currency");
    }
}
