// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): an image of a native ad.
package com.yandex.mobile.ads.impl;

public final class ImageValue {

    private final String url;
    private final int width;
    private final int height;

    public ImageValue(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
