// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.d.f; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a posted task that does nothing.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class f_2 {
    public static void i(f_2 owner, MaxErrorImpl error) {
    }
}
