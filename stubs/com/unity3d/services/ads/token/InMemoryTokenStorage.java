// Stand-in for Unity Ads' InMemoryTokenStorage (not served by any registry): takes the native token (nothing reads it back).
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {

    public static void a(String token) {
    }
}
