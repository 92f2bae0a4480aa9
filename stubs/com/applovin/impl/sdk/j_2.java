// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.j; the AppLovin SDK is not served by any registry): a click handler that does nothing.
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {
    public static void i(j_2 owner, View clicked) {
    }
}
