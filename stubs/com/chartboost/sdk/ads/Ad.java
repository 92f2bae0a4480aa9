// Stand-in for Chartboost's Ad (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.ads;

public interface Ad {
    String getLocation();
}
