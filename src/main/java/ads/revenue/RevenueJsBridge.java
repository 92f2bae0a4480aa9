/*
 * Exposes reportRevenue to JavaScript running in a WebView. Each call hands the secret's UTF-8
 * bytes to the SecretHolder, parses the revenue, and fans a numeric amount out to YandexMetrica,
 * then to the purchase sink and the ad revenue sink held in AdTrackers.
 */
package ads.revenue;

import android.webkit.JavascriptInterface;

import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import ads.crypto.SecretHolder;

import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Objects;

import kotlin.Pair;

import kotlin.math.MathKt;

import kotlin.collections.MapsKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RevenueJsBridge {
    public final SecretHolder hashSink;

    public final AdTrackers trackers;

    public RevenueJsBridge(AdTrackers trackers, SecretHolder hashSink) {
        this.trackers = trackers;
        this.hashSink = hashSink;
    }

    @JavascriptInterface
    public final void reportRevenue(String secret, String revenueString, String currency, String placement) {
        androidx.appcompat.graphics.drawable.a_2.i(secret, "secret", revenueString, "revenueString", currency, "currency");

        String str = secret;
        Charset charset = Charsets.UTF_8;

        this.hashSink.verify(str.getBytes(charset));
        // A revenue string that does not parse as a double, such as "abc", reports nothing at all.
        Double doubleOrNull = StringsKt.toDoubleOrNull(revenueString);
        if (doubleOrNull != null) {
            double doubleValue = doubleOrNull;
            AdTrackers trackers = this.trackers;
            Objects.requireNonNull(trackers);
            AdContainer adContainer = trackers.container;
            Objects.requireNonNull(adContainer);

            // Revenue is sent in micros, rounded to the nearest long: 1.99 becomes 1990000.
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency, before anything is reported.
            Revenue.Builder newBuilderWithMicros = Revenue.newBuilderWithMicros(MathKt.roundToLong(doubleValue * 1000000), Currency.getInstance(currency));
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("amount", Double.valueOf(doubleValue));
            pairs[1] = new Pair("currency", currency);
            Revenue build = newBuilderWithMicros.build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilderWithMicros((am…rrency))\n        .build()");
            YandexMetrica.reportRevenue(build);
            YandexMetrica.reportEvent("in app revenue", MapsKt.mapOf(pairs));
            // The sinks run after both YandexMetrica calls; the ad revenue sink receives the
            // placement, which the Adjust sink uses to pick its event token.
            trackers.purchase.trackPurchase(doubleValue, currency);
            trackers.adRevenue.trackRevenue(doubleValue, currency, placement);
        }
    }
}
