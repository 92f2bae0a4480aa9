// Stand-in for a myTracker SDK class (obfuscated obfuscated.p0; the myTracker SDK is not served by any registry): a posted task that does nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class p0_2 {
    public static void a(p0_2 sender, List events) {
    }
}
