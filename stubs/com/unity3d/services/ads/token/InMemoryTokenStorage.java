// Stand-in for Unity Ads' InMemoryTokenStorage (not served by any registry): keeps the last native token.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    private static volatile String nativeToken;

    public static void a(String token) {
        nativeToken = token;
    }
}
