/*
 * Forwards ad revenue to the Adjust SDK. Each impression is sent twice, as an ad-revenue record
 * and as a revenue event, while JS-reported revenue becomes one event whose token comes from
 * EventTokens.tokenFor(placement).
 */
package ads.revenue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;

import tokens.EventTokens;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustRevenueSink implements AdRevenueSink {
    @Override
    public final void trackImpression(ImpressionData2 data) {
        double revenue = data.revenue;
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        String currency = data.currency;
        adjustAdRevenue.setRevenue(Double.valueOf(revenue), currency);
        adjustAdRevenue.setAdRevenueUnit(data.blockId);
        adjustAdRevenue.setAdImpressionsCount(1);
        // The network is set only for a non-empty name, so an empty networkName leaves it unset on
        // the record.
        if (data.networkName.length() > 0) {
            adjustAdRevenue.setAdRevenueNetwork(data.networkName);
        }
        Adjust.trackAdRevenue(adjustAdRevenue);
        AdjustEvent adjustEvent = new AdjustEvent(EventTokens.tokenFor(""));
        Double valueOf = Double.valueOf(data.revenue);
        String currency2 = data.currency;
        adjustEvent.setRevenue(valueOf, currency2);
        Adjust.trackEvent(adjustEvent);
    }


    @Override
    public final void trackRevenue(double revenue, String currency, String placement) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // A null or empty placement sends nothing, since the event token is derived from it.
        if (placement != null && placement.length() != 0) {
            AdjustEvent adjustEvent = new AdjustEvent(EventTokens.tokenFor(placement));
            Double valueOf = Double.valueOf(revenue);
            adjustEvent.setRevenue(valueOf, currency);
            Adjust.trackEvent(adjustEvent);
        }
    }
}
