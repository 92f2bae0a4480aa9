// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.n; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the SDK instance.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n_2 {
    /** Posted start-up callback; the stand-in does not start. */
    public static void a(n_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }
}
