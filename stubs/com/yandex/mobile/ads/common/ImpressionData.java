// Stand-in for the Yandex Mobile Ads SDK's ImpressionData (not served by any registry): the impression's raw JSON.
package com.yandex.mobile.ads.common;

public final class ImpressionData {

    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
