// Stand-in for a myTarget SDK class (obfuscated d3; the myTarget SDK is not served by any registry): only the nested listener the code implements.
package com.my.target;

public class d3_2 {
    public interface b_2 {
        void a();
    }
}
