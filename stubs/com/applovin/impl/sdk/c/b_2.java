// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.c.b; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a named time limit.
package com.applovin.impl.sdk.c;

public class b_2 {

    private b_2(String name, long millis) {
    }

    public static b_2 d(String name, long millis) {
        return new b_2(name, millis);
    }
}
