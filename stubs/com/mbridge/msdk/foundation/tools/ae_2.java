// Stand-in for the Mintegral SDK's logger (obfuscated foundation.tools.ae; not served by any registry): writes to the log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class ae_2 {
    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
