/*
 * Reports ad impressions as revenue to AppMetrica and logs ad lifecycle events through
 * EventLogger. reportImpression builds a JSON payload from the impression's rawData and
 * externalData, prices it in micros as a Revenue, and reports it. It then hands the impression to
 * the adRevenue and purchase trackers. The other methods turn a block id, an operation and an
 * event into an "ads <type> <event>" log entry with a parameter map. The report* methods are thin
 * wrappers over logAdEvent, logAdEventDetailed and reportBackendFailure.
 */
package app.ads;

import app.dispatch.DivPatchDownloader;

import analytics.EventLogger;

import androidx.activity.e_2;

import com.google.android.play.core.review.d_2;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import ads.AdError2;
import ads.AdLibrary;
import ads.revenue.AdContainer;
import ads.revenue.AdTrackers;
import ads.revenue.ImpressionData2;

import m9.d0_2;

import org.json.JSONException;
import org.json.JSONObject;

import z9.k_2;

public final class AdvertReporter {
    /**
     * Receives lifecycle and backend-failure events; impression parse failures go instead to the
     * sdk logger of the trackers' container.
     */
    public final EventLogger logger;
    /**
     * Supplies the container whose sdk logger records impression failures, plus the adRevenue and
     * purchase trackers that every impression is handed to.
     */
    public final AdTrackers dependencies;

    public AdvertReporter(EventLogger logger, AdTrackers dependencies) {
        this.logger = logger;
        this.dependencies = dependencies;
    }

    /**
     * The payload is built in order: rawData keys, then adPlatform, then externalData keys, so a
     * later source overwrites an earlier key of the same name.
     */
    public final void reportImpression(ImpressionData2 impressionData) {
        AdTrackers trackers = this.dependencies;
        // The trackers and their container must both be non-null; requireNonNull throws
        // NullPointerException before anything is reported.
        Objects.requireNonNull(trackers);
        AdContainer container = trackers.container;
        Objects.requireNonNull(container);

        Revenue revenue;
        try {
            JSONObject json = new JSONObject();
            if (!k_2.c(impressionData.rawData, "")) {
                try {
                    JSONObject rawJson = new JSONObject(impressionData.rawData);
                    d_2.Q(rawJson);
                    json = rawJson;
                } catch (JSONException e) {
                    EventLogger logger = container.sdk;
                    logger.logEvent("failed to parse ad impression rawData", d0_2.b1(
                            new kotlin.Pair<>("message", e.getMessage()),
                            new kotlin.Pair<>("rawData", impressionData.rawData)
                    ));
                }
            }
            // Revenue is passed in micros: the amount is scaled by a million, so 0.0025 becomes
            // roughly 2500 before the a_2.P call.
            long price = e9.a_2.P(impressionData.revenue * 1000000);
            // Currency.getInstance needs a valid ISO 4217 code; an invalid one throws
            // IllegalArgumentException, which the JSONException handlers here do not catch.
            Currency currency = Currency.getInstance(impressionData.currency);
            String productId = impressionData.blockId;
            // The amount and block id travel as the Revenue's price and product id, so any copies
            // that came from rawData are dropped from the payload.
            json.remove("revenue");
            json.remove("blockId");
            // Overwrites any adPlatform key from rawData; an externalData key of that name added
            // next can still replace it.
            json.put("adPlatform", impressionData.adPlatform);
            if (!k_2.c(impressionData.externalData, "")) {
                try {
                    JSONObject externalJson = new JSONObject(impressionData.externalData);
                    Iterator iterator = externalJson.keys();
                    k_2.g(iterator, "externalJson.keys()");
                    Iterator it = ((ArrayList) d_2.W0(iterator)).iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        if (k_2.c(key, "revenueData")) {
                            // Nested revenue data is flattened into the payload; if it can't be parsed it is stored as is.
                            k_2.g(key, "key");
                            String revenueData = d_2.j0(externalJson, key);
                            if (revenueData == null) {
                                // A missing value becomes an empty object, so the merge below adds
                                // no keys.
                                revenueData = "{}";
                            }
                            try {
                                JSONObject revenueJson = new JSONObject(revenueData);
                                Iterator revenueKeys = revenueJson.keys();
                                k_2.g(revenueKeys, "revenueData.keys()");
                                Iterator it2 = ((ArrayList) d_2.W0(revenueKeys)).iterator();
                                while (it2.hasNext()) {
                                    String revenueKey = (String) it2.next();
                                    k_2.g(revenueKey, "revenueKey");
                                    // Each nested key lands at the top level of the payload and
                                    // overwrites a same-named key already there; for example,
                                    // revenueData {"a":1} adds a top-level "a".
                                    json.put(revenueKey, d_2.j0(revenueJson, revenueKey));
                                }
                            } catch (JSONException e) {
                                json.put(key, revenueData);
                            }
                        } else {
                            // Other external keys are copied with their JSON values and overwrite
                            // rawData keys of the same name.
                            json.put(key, externalJson.get(key));
                        }
                    }
                } catch (JSONException e) {
                    // An unparsable externalData is kept whole under externalDataRaw; keys copied
                    // before a later failure stay in the payload.
                    json.put("externalDataRaw", impressionData.externalData);
                }
            }
            revenue = Revenue.newBuilderWithMicros(price, currency)
                    .withPayload(json.toString())
                    .withProductID(productId)
                    .withQuantity(1)
                    .build();
        } catch (JSONException e) {
            EventLogger logger = container.sdk;
            logger.logEvent("failed to parse ad impression", d0_2.b1(
                    new kotlin.Pair<>("message", e.getMessage()),
                    new kotlin.Pair<>("rawData", impressionData.rawData)
            ));
            // A null revenue sends the impression to the broken-data log instead of to AppMetrica.
            revenue = null;
        }

        if (revenue != null) {
            YandexMetrica.reportRevenue(revenue);
        } else {
            EventLogger.logErrorWithDefaults(container.sdk, "Broken impression data",
                    "Broken impression data", 4);
        }
        // The trackers receive the impression whether or not a Revenue was built and reported.
        trackers.adRevenue.track(impressionData);
        trackers.purchase.track(impressionData);
    }

    /**
     * Logs one "ads backend call failed" event carrying the block id, library, operation name,
     * error category and message.
     */
    public final void reportBackendFailure(String adBlockId, AdLibrary library, int operation, AdError2 error) {
        k_2.h(adBlockId, "adBlockId");
        k_2.h(library, "library");
        DivPatchDownloader.checkNotNull(operation, "operation");
        k_2.h(error, "error");
        EventLogger logger = this.logger;
        kotlin.Pair[] pairs = new kotlin.Pair[]{
                new kotlin.Pair<>("blockId", adBlockId),
                new kotlin.Pair<>("library", library),
                new kotlin.Pair<>("operation", DivPatchDownloader.getAdActionName(operation)),
                new kotlin.Pair<>("error", error.category),
                new kotlin.Pair<>("message", error.message)
        };
        logger.logEvent("ads backend call failed", d0_2.b1(pairs));
    }

    public final void logAdEvent(String adBlockId, AdLibrary library, int operation, String event, Integer instanceCode) {
        k_2.h(adBlockId, "adBlockId");
        k_2.h(library, "library");
        DivPatchDownloader.checkNotNull(operation, "operation");
        // The parameter map starts with blockId; adInstanceCode is added only when an instance
        // code is given.
        Map params = d0_2.c1(new kotlin.Pair<>("blockId", adBlockId));
        if (instanceCode != null) {
            params.put("adInstanceCode", instanceCode.toString());
        }
        // The event name joins "ads ", the operation's type name, a space and the event, so type
        // name T with event onAdLoaded gives "ads T onAdLoaded".
        this.logger.logEvent(e_2.l("ads ").append(DivPatchDownloader.getAdTypeName(operation)).append(' ').append(event).toString(), params);
    }

    /**
     * Uses the same event name as logAdEvent; error (as error and message), extraTime (as time)
     * and instanceCode (as adInstanceCode) are each added only when non-null.
     */
    public final void logAdEventDetailed(String adBlockId, AdLibrary library, int operation, String event, AdError2 error, Long extraTime, Integer instanceCode) {
        k_2.h(adBlockId, "adBlockId");
        k_2.h(library, "library");
        DivPatchDownloader.checkNotNull(operation, "operation");
        Map params = d0_2.c1(new kotlin.Pair<>("blockId", adBlockId));
        if (error != null) {
            params.put("error", error.category);
            params.put("message", error.message);
        }
        if (extraTime != null) {
            params.put("time", extraTime.toString());
        }
        if (instanceCode != null) {
            params.put("adInstanceCode", instanceCode.toString());
        }
        this.logger.logEvent(e_2.l("ads ").append(DivPatchDownloader.getAdTypeName(operation)).append(' ').append(event).toString(), params);
    }

    // Each set bit in mask replaces the matching optional argument with null.
    public static void logAdEventDetailedWithDefaults(
            AdvertReporter reporter, String adBlockId, AdLibrary library, int operation,
            String event, AdError2 error, Long extraTime, Integer instanceCode, int mask) {
        // For example, mask 112 (16+32+64) drops all three optional arguments, while 96 (32+64)
        // keeps only the error.
        reporter.logAdEventDetailed(
                adBlockId, library, operation, event,
                (mask & 16) != 0 ? null : error,
                (mask & 32) != 0 ? null : extraTime,
                (mask & 64) != 0 ? null : instanceCode
        );
    }

    /* The names the ad blocks report under (ads.AdBlockFactory). */

    /** A call the app made on an ad (load, show, cancel): logAdEvent. */
    public final void reportMethodCall(String adBlockId, AdLibrary library, int operation, String method, int instanceCode) {
        // The int code is boxed and so never null, which means adInstanceCode is present in every
        // one of these events.
        logAdEvent(adBlockId, library, operation, method, instanceCode);
    }

    /** A callback of the ad library: logAdEventDetailed. */
    public final void reportEvent(String adBlockId, AdLibrary library, int operation, String event, AdError2 error, Long extraTime, Integer instanceCode) {
        logAdEventDetailed(adBlockId, library, operation, event, error, extraTime, instanceCode);
    }

    /** reportEvent with the arguments named in mask left out (logAdEventDetailedWithDefaults). */
    public static void reportEvent$default(AdvertReporter reporter, String adBlockId, AdLibrary library, int operation,
            String event, AdError2 error, Long extraTime, Integer instanceCode, int mask) {
        logAdEventDetailedWithDefaults(reporter, adBlockId, library, operation, event, error, extraTime, instanceCode, mask);
    }

    /** A call that could not be made (an ad shown before it loaded): reportBackendFailure. */
    public final void reportError(String adBlockId, AdLibrary library, int operation, AdError2 error) {
        reportBackendFailure(adBlockId, library, operation, error);
    }

    /* The names the catalog's inline banners report their shown result under (BannerViewHolder). */

    /** An inline banner of the catalog is shown (operation SHOW_INLINE_BANNER). */
    public final void reportSuccess(String adBlockId, AdLibrary library) {
        // With no instance code, adInstanceCode is left out of the event.
        logAdEvent(adBlockId, library, 6, "showSuccess", null);
    }

    /** A banner could not be shown: logAdEventDetailed with the error. */
    public final void reportFailure(String adBlockId, AdLibrary library, int operation, AdError2 error) {
        // No time or instance code is sent, so the event holds blockId plus the error's category
        // and message.
        logAdEventDetailed(adBlockId, library, operation, "showFailed", error, null, null);
    }
}
