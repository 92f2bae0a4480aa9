// Stand-in for an AppLovin SDK class (obfuscated impl.a.a.b.a.c; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a click handler that does nothing.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 owner, View clicked) {
    }
}
