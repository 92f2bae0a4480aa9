// Stand-in for AppLovin's AppLovinSdk (the AppLovin SDK is not served by any registry): only the nested listener the code names.
package com.applovin.sdk;

public class AppLovinSdk {
    /** Told when the SDK has started. */
    public interface SdkInitializationListener {
    }
}
