// Stand-in for a myTarget SDK class (obfuscated n9; the myTarget SDK is not served by any registry): a loader whose posted callback does nothing.
package com.my.target;

public class n9_2 {
    public static void a(n9_2 loader, q9_2 response, m_2 status) {
    }
}
