// Stand-in for a myTarget SDK class (obfuscated v0; the myTarget SDK is not served by any registry).
package com.my.target;

public class v0_2 {
    public void a() {
    }
}
