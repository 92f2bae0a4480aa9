// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a native ad asset that can't be parsed.
package com.yandex.mobile.ads.impl;

public class AssetParseException extends Exception {

    public AssetParseException(String message) {
        super(message);
    }
}
