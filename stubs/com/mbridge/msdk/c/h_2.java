// Stand-in for the Mintegral SDK's settings manager (obfuscated c.h; not served by any registry).
package com.mbridge.msdk.c;

public class h_2 {
    /** Settings stored for an app id: the stand-in keeps none. */
    public g_2 b(String appId) {
        return null;
    }
}
