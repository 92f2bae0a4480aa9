// Stand-in for AppLovin's AppLovinSdkConfiguration (the AppLovin SDK is not served by any registry).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
