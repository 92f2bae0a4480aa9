// Stand-in for AppLovin's AppLovinAdServiceImpl (the AppLovin SDK is not served by any registry): only the member the code calls.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    /** Posted ad-received callback; the stand-in loads no ads. */
    public static void c(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, AppLovinAd ad) {
    }
}
