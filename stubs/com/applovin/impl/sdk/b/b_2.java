// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.b.b; the AppLovin SDK is not served by any registry): a dialog handler that does nothing.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void c(b_2 owner, DialogInterface dialog, int which) {
    }
}
