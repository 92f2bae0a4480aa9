// Stand-in for an AppLovin SDK class (obfuscated impl.privacy.a.c; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the consent flow, whose handlers do nothing.
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public class c_2 {
    public static void c(Uri uri, DialogInterface dialog, int which) {
    }

    public static void d(c_2 flow, com.applovin.impl.privacy.a.a_2 result) {
    }

    /** Told when a consent flow ends. */
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }
}
