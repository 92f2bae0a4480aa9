// Stand-in for a myTracker SDK class (obfuscated obfuscated.p; the myTracker SDK is not served by any registry): posted tasks that do nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class p_2 {
    public static void o(p_2 tracker) {
    }

    public static void x(p_2 tracker, List events) {
    }
}
