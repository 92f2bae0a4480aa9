// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.b.a; the AppLovin SDK is not served by any registry): a debugger screen whose posted task does nothing.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

public class a_2 {
    public static void b(a_2 screen, Context context) {
    }
}
