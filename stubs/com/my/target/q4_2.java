// Stand-in for a myTarget SDK class (obfuscated q4; the myTarget SDK is not served by any registry): a view and its listener.
package com.my.target;

public class q4_2 {
    public void b() {
    }

    public interface b_2 {
        void b();
    }
}
