// Stand-in for a myTarget SDK class (obfuscated ua; the myTarget SDK is not served by any registry): only the nested listener the code implements.
package com.my.target;

public class ua_2 {
    public interface d_2 {
        void a();
    }
}
