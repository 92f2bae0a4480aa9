// Stand-in for AppLovin's AppLovinAdLoadListener (the AppLovin SDK is not served by any registry).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
