// Stand-in for a myTarget SDK class (obfuscated k1; the myTarget SDK is not served by any registry).
package com.my.target;

import java.util.Map;

public class k1_2 {
    public static void b(k1_2 task, Map values) {
    }
}
