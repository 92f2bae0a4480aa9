// Stand-in for a myTarget SDK class (obfuscated r0; the myTarget SDK is not served by any registry): only the nested listener the code implements.
package com.my.target;

public class r0_2 {
    public interface a_2 {
        void a();
    }
}
