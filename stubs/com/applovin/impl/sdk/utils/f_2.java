// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.f; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.sdk.utils;

public class f_2 {
    public static void a(f_2 owner, Runnable task) {
    }
}
