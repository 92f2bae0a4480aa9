// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.d.a; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.f_2;

public class a_2 {
    public static void a(a_2 owner, f_2 ad) {
    }
}
