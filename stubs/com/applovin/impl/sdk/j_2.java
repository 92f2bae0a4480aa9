// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.j; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a click handler that does nothing.
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {
    public static void i(j_2 owner, View clicked) {
    }
}
