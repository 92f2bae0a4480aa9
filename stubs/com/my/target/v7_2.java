// Stand-in for a myTarget SDK class (obfuscated v7; the myTarget SDK is not served by any registry).
package com.my.target;

public class v7_2 {
    public void a() {
    }
}
