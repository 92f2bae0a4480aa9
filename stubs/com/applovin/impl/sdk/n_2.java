// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.n; the AppLovin SDK is not served by any registry): the SDK instance.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n_2 {
    /** Posted start-up callback; the stand-in does not start. */
    public static void a(n_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }
}
