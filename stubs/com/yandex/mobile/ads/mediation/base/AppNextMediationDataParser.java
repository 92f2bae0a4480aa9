// Stand-in for the Yandex Mobile Ads mediation adapters' AppNextMediationDataParser (not served by any registry): reads the banner size from the mediation extras.
package com.yandex.mobile.ads.mediation.base;

import java.util.Map;

/**
 * Server extras hold strings, local extras the values the app put in; a missing or unreadable
 * size is null.
 */
public class AppNextMediationDataParser {

    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";

    private final Map<String, Object> localExtras;
    private final Map<String, String> serverExtras;

    public AppNextMediationDataParser(Map<String, Object> localExtras, Map<String, String> serverExtras) {
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
    }

    public Integer parseServerAdWidth() {
        return parseServer(WIDTH);
    }

    public Integer parseServerAdHeight() {
        return parseServer(HEIGHT);
    }

    public Integer parseLocalAdWidth() {
        return parseLocal(WIDTH);
    }

    public Integer parseLocalAdHeight() {
        return parseLocal(HEIGHT);
    }

    private Integer parseServer(String key) {
        String value = serverExtras.get(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Integer parseLocal(String key) {
        Object value = localExtras.get(key);
        return value instanceof Integer ? (Integer) value : null;
    }
}
