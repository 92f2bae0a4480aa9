// Stand-in for AppNext's BannerSize (the AppNext SDK is not served by any registry): the preset banner sizes in dp.
package com.appnext.banners;

public class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 100);
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);

    private final int width;
    private final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp. */
    public int L() {
        return width;
    }

    /** Height in dp. */
    public int M() {
        return height;
    }
}
