// Stand-in for a myTarget SDK class (obfuscated u0; the myTarget SDK is not served by any registry): only the nested listener the code implements.
package com.my.target;

public class u0_2 {
    public interface a_2 {
        void a();
    }
}
