// Stand-in for AppLovin's AppLovinAd (the AppLovin SDK is not served by any registry).
package com.applovin.sdk;

public interface AppLovinAd {
}
