// Stand-in for an AppLovin SDK class (obfuscated impl.adview.activity.b.a; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.adview.activity.b;

import com.applovin.impl.adview.n_2;

public class a_2 {
    public static void i(n_2 view, Runnable task) {
    }
}
