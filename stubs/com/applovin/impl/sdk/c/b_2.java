// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.c.b; the AppLovin SDK is not served by any registry): a named time limit.
package com.applovin.impl.sdk.c;

public class b_2 {

    private b_2(String name, long millis) {
    }

    public static b_2 d(String name, long millis) {
        return new b_2(name, millis);
    }
}
