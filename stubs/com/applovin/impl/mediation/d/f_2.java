// Stand-in for an AppLovin SDK class (obfuscated impl.mediation.d.f; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class f_2 {
    public static void i(f_2 owner, MaxErrorImpl error) {
    }
}
