// Stand-in for AdColony's AdColonyAdSize (the AdColony SDK is not served by any registry): a banner size in dp.
package com.adcolony.sdk;

public class AdColonyAdSize {

    /**
     * The width and height are dropped here; AdColony's AdColonyAdSize keeps them.
     */
    public AdColonyAdSize(int width, int height) {
    }
}
