/*
 * Sends experiment state to the EventLogger as two events. "applied experiments" carries one JSON
 * object per feature parameter. "server experiments" carries cookie ids, the server's box string,
 * box ids and experiment values. Both include a TIME field, measured in milliseconds from when
 * StartupInfo was first initialized. findParamValue pulls named values out of the trimmed cookie
 * parts.
 */
package app.experiments;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import analytics.EventLogger;

import ru.yandex.games.libs.core.data.FeatureParam;
import ru.yandex.games.libs.core.data.FeatureWithParams;
import ru.yandex.games.libs.core.network.ExperimentsConfig;

public final class ExperimentsLogger {
    public final EventLogger logger;

    public ExperimentsLogger(EventLogger eventLogger) {
        super();
        logger = eventLogger;
    }

    /**
     * Returns the text after "name=" in the first part that starts with it, or null when none
     * does. The match is case-sensitive. For ["igames=7", "i=123"] and "i", the prefix "i=" skips
     * "igames=7" and yields "123".
     */
    public final String findParamValue(List<String> IcoCookies, String paramName) {
        Iterator<String> cookieIterator = IcoCookies.iterator();

        Object found;
        while (true) {
            if (cookieIterator.hasNext()) {
                Object element = cookieIterator.next();
                String it = (String) element;
                if (!kotlin.text.StringsKt.startsWith(it, paramName + '=', false)) {
                    continue;
                }

                found = element;
                break;
            }

            // Reached only when the iterator runs out, so an empty list or no match gives null.
            found = null;
            break;
        }

        String paramValue = (String) found;

        if (paramValue == null) {
            return null;
        }
        // The delimiter is always present here because the part was chosen for starting with it,
        // so the fallback value is never the one returned.
        return kotlin.text.StringsKt.substringAfter(paramValue, paramName + "=", paramValue);

    }

    /**
     * Keys are "feature.param", for example "ads.delay". Each value holds the applied, default,
     * server and debug values. A repeated key replaces the earlier entry in the JsonObject.
     */
    public final void logAppliedExperiments(List<FeatureWithParams> allFeaturesWithParams) {
        z9.k_2.h(allFeaturesWithParams, "allFeaturesWithParams");
        com.google.gson.JsonObject allFeaturesJson = new com.google.gson.JsonObject();
        Long time = System.currentTimeMillis() - StartupInfo.startTimeMillis;

        allFeaturesJson.add(
                "TIME", time == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(time)
        );

        // A feature with no params adds nothing, so an empty list logs only TIME.
        for (FeatureWithParams it : allFeaturesWithParams) {
            Iterator paramIterator = it.getParams().iterator();
            while (paramIterator.hasNext()) {
                FeatureParam param = (FeatureParam) paramIterator.next();
                com.google.gson.JsonObject paramsJsonBuilder = new com.google.gson.JsonObject();
                paramsJsonBuilder.addProperty("applied", param.getAppliedValue());
                paramsJsonBuilder.addProperty("default", param.getDefaultValue());
                paramsJsonBuilder.addProperty("server", param.getServerValue());
                paramsJsonBuilder.addProperty("debug", param.getDebugValue());
                allFeaturesJson.add(it.getFeature().getName() + '.' + param.getName(), paramsJsonBuilder);
            }
        }

        EventLogger eventLogger = logger;
        String json = allFeaturesJson.toString();
        z9.k_2.g(json, "allFeaturesJson.toString()");
        // Logged as a single JSON string rather than as a parameter map.
        eventLogger.logEvent("applied experiments", json);
    }



    /**
     * jsCookie is split on ";" and each part trimmed, so "i=1; yandexuid=9" gives icookie "1",
     * igames null and yandexuid "9". An id missing from the cookie is stored as null.
     */
    public final void logServerExperiments(ExperimentsConfig info, final String jsCookie) {

        // LinkedHashMap keeps insertion order. Putting an existing key replaces its value but
        // keeps its first position.
        final Map params = new LinkedHashMap();
        Iterable cookieParts = kotlin.text.StringsKt.split(jsCookie, new String[]{";"}, false, 0);
        ArrayList<String> icoCookies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cookieParts, 10));
        Iterator icoCookie = cookieParts.iterator();

        while (icoCookie.hasNext()) {
            String cookie = (String) icoCookie.next();
            icoCookies.add(kotlin.text.StringsKt.trim(cookie).toString());
        }

        params.put("icookie", this.findParamValue(icoCookies, "i"));
        params.put("igames", this.findParamValue(icoCookies, "igames"));
        params.put("yandexuid", this.findParamValue(icoCookies, "yandexuid"));
        params.put("TIME", System.currentTimeMillis() - StartupInfo.startTimeMillis);
        params.put("expBoxes", info.getExpBoxes());
        String expBoxes = info.getExpBoxes();
        // Each box keeps only the text before its first comma. "123,0,45;678,0,9" gives ids "123"
        // and "678", each stored with a null value. An empty expBoxes yields one empty id.
        Iterable boxParts = kotlin.text.StringsKt.split(expBoxes, new String[]{";"}, false, 0);
        ArrayList<String> experimentIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(boxParts, 10));
        Iterator boxIterator = boxParts.iterator();

        while (boxIterator.hasNext()) {
            String box = (String) boxIterator.next();
            experimentIds.add(kotlin.text.StringsKt.substringBefore(box, ",", box));
        }

        Iterator idIterator = experimentIds.iterator();

        while (idIterator.hasNext()) {
            String value = (String) idIterator.next();
            params.put(value, null);
        }

        // Server experiment entries come last, so a key equal to a box id overwrites that id's
        // null with the real value.
        Iterator entryIterator = info.getExperiments().entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String value = (String) entry.getKey();
            params.put(value, entry.getValue());
        }

        String eventName = "server experiments";
        // Unlike logAppliedExperiments, this passes the map itself rather than JSON text.
        logger.logEventParams(eventName, params);
    }

}
