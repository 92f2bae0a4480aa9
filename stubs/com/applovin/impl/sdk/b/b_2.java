// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.b.b; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a dialog handler that does nothing.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void c(b_2 owner, DialogInterface dialog, int which) {
    }
}
