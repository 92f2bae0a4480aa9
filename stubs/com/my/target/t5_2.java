// Stand-in for a myTarget SDK class (obfuscated t5; the myTarget SDK is not served by any registry).
package com.my.target;

public class t5_2 {
    public static class e_2 {
        public void a() {
        }
    }
}
