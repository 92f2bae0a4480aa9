// Stand-in for AppLovin's AppLovinAdClickListener (the AppLovin SDK is not served by any registry).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
