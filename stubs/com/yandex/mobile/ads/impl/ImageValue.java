// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): an image of a native ad.
package com.yandex.mobile.ads.impl;

public final class ImageValue {

    public ImageValue(String url, int width, int height) {
    }
}
