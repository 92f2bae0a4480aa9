// Stand-in for a Chartboost visibility tracker (obfuscated impl.y7; not served by any registry).
package com.chartboost.sdk.impl;

public class y7_2 {
    /** Pre-draw check; the stand-in tracks nothing and lets drawing go on. */
    public static boolean f(y7_2 tracker) {
        return true;
    }
}
