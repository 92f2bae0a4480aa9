// Stand-in for a myTarget SDK class (obfuscated o2; the myTarget SDK is not served by any registry): a loader whose posted callback does nothing.
package com.my.target;

public class o2_2 {
    public static void a(o2_2 loader, h3_2 params, s2_2 response, m_2 status) {
    }
}
