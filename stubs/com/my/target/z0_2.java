// Stand-in for a myTarget SDK class (obfuscated z0; the myTarget SDK is not served by any registry): only the nested listener the code implements.
package com.my.target;

public class z0_2 {
    public interface a_2 {
        void c();
    }
}
