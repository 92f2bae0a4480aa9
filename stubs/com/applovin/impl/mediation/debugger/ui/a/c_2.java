// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.a.c; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a debugger screen whose click handler does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.n_2;

public class c_2 {
    public static void d(c_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.ui.d.a_2 listItem,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }
}
