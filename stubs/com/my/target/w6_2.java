// Stand-in for a myTarget SDK class (obfuscated w6; the myTarget SDK is not served by any registry).
package com.my.target;

public class w6_2 {
    public void b() {
    }
}
