// Stand-in for a myTracker SDK class (obfuscated obfuscated.w; the myTracker SDK is not served by any registry): a posted task that does nothing.
package com.my.tracker.obfuscated;

public class w_2 {
    public static void b(w_2 tracker) {
    }
}
