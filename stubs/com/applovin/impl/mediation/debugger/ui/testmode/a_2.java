// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.testmode.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a debugger screen whose click handlers do nothing.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 screen, View clicked) {
    }

    public static void d(a_2 screen, View clicked) {
    }
}
