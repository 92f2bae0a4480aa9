// Stand-in for Tapjoy's TapjoyPluginAPI (the Tapjoy SDK is not served by any registry): only the member the app calls.
package com.tapjoy;

public class TapjoyPluginAPI {
    /** The SDK's synthetic background task; the stand-in has nothing to run. */
    public static void a() {
    }
}
