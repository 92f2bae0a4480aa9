// Stand-in for a myTarget SDK class (obfuscated d7; the myTarget SDK is not served by any registry).
package com.my.target;

public class d7 {
    public static void a(d7 view, boolean value) {
    }
}
