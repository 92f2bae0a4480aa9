// Stand-in for an AppLovin SDK class (obfuscated impl.a.a.b.a.c; the AppLovin SDK is not served by any registry): a click handler that does nothing.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 owner, View clicked) {
    }
}
