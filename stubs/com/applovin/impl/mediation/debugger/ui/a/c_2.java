// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.a.c; the AppLovin SDK is not served by any registry): a debugger screen whose click handler does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.n_2;

public class c_2 {
    public static void d(c_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.ui.d.a_2 listItem,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }
}
