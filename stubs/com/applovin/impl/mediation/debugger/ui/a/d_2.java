// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.debugger.ui.a.d; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a debugger screen whose handlers do nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import java.util.List;

public class d_2 {
    public static void a(d_2 screen, List items, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 listItem,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }

    public static void b(a_2 adUnit, n_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
