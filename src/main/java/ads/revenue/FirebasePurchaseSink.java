/*
 * Sends ad impressions and purchases to Firebase Analytics as ad_impression and purchase events,
 * each built as a Bundle of parameters. The purchase affiliation comes from the CookieUrlProvider
 * given to the constructor and is read anew on each call.
 */
package ads.revenue;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.crypto.CookieUrlProvider;

import java.util.Locale;

import firebase.AnalyticsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FirebasePurchaseSink implements PurchaseSink {
    public final CookieUrlProvider analyticsClient;

    public FirebasePurchaseSink(CookieUrlProvider analyticsClient) {
        this.analyticsClient = analyticsClient;
    }

    @Override
    public final void trackImpression(ImpressionData2 data) {
        // Lowercasing with Locale.ROOT makes the AdMob check independent of case and device
        // locale, so AdMob, ADMOB and admob are all skipped.
        String networkName = data.networkName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(networkName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(networkName, "admob")) {
            return;
        }

        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();

        Bundle bundle = new Bundle();
        String adPlatform = data.adPlatform;
        Intrinsics.checkNotNullParameter(adPlatform, "value");
        bundle.putString("ad_platform", adPlatform);

        String networkName2 = data.networkName;
        Intrinsics.checkNotNullParameter(networkName2, "value");
        bundle.putString("ad_source", networkName2);

        String type = data.format;
        Intrinsics.checkNotNullParameter(type, "value");
        bundle.putString("ad_format", type);

        String blockId = data.blockId;
        Intrinsics.checkNotNullParameter(blockId, "value");
        bundle.putString("ad_unit_name", blockId);

        // The value is the USD amount, not the impression's own revenue field.
        bundle.putDouble("value", data.revenueUsd);

        bundle.putString("currency", "");

        analytics.a.zzy("ad_impression", bundle);
    }


    @Override
    public final void trackPurchase(double amount, String currency) {
        // A null currency throws before anything is sent.
        Intrinsics.checkNotNullParameter(currency, "currency");
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();

        Bundle bundle = new Bundle();

        // getGameUrl is read at call time, so the affiliation reflects the provider's current
        // value; a null result throws at the next check.
        String affiliation = this.analyticsClient.getGameUrl();
        Intrinsics.checkNotNullParameter(affiliation, "value");
        bundle.putString("affiliation", affiliation);

        bundle.putString("currency", currency);

        bundle.putDouble("value", amount);

        analytics.a.zzy("purchase", bundle);
    }
}
