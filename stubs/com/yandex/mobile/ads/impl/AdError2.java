// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a network request error.
package com.yandex.mobile.ads.impl;

public class AdError2 {

    private final String description;

    public AdError2(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "AdError2(" + description + ")";
    }
}
