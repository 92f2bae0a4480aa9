// Stand-in for AdColony's AdColonyAdSize (the AdColony SDK is not served by any registry): a banner size in dp.
package com.adcolony.sdk;

public class AdColonyAdSize {
    final int width;
    final int height;

    public AdColonyAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
