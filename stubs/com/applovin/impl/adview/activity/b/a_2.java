// Stand-in for an AppLovin SDK class (obfuscated impl.adview.activity.b.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a posted task that does nothing.
package com.applovin.impl.adview.activity.b;

import com.applovin.impl.adview.n_2;

public class a_2 {
    public static void i(n_2 view, Runnable task) {
    }
}
