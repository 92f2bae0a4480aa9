// Stand-in for Chartboost's BannerCallback (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
