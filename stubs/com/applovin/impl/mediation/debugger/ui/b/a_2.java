// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.b.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a debugger screen whose posted task does nothing.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

public class a_2 {
    public static void b(a_2 screen, Context context) {
    }
}
