// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): an image asset; the image may be null.
package com.yandex.mobile.ads.impl;

public final class ImageAsset {

    public ImageAsset(ImageValue value) {
    }
}
