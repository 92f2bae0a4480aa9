// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.a.e; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a debugger screen whose click handlers do nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e_2 {
    public static void a(e_2 screen, View clicked) {
    }

    public static void b(e_2 screen, View clicked) {
    }
}
