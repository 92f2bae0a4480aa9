// Stand-in for a myTarget SDK class (obfuscated i6; the myTarget SDK is not served by any registry).
package com.my.target;

public class i6_2 {
    public static void a(i6_2 view, k_2 item) {
    }
}
