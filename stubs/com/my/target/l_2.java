// Stand-in for a myTarget SDK class (obfuscated l; the myTarget SDK is not served by any registry): an ad factory and its listener.
package com.my.target;

import android.content.Context;

public class l_2 {
    /** Hands a loaded response on; the stand-in loads nothing. */
    public static void a(l_2 factory, o5_2 params, Context context, q_2 response, m_2 status) {
    }

    /** Listener that receives a loaded response. */
    public interface b_2 {
        void a(q_2 response, m_2 status);
    }
}
