// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.u; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.sdk;

public class u {
    public static void a(u owner, Long value) {
    }
}
