// Stand-in for a myTracker SDK class (obfuscated obfuscated.a; the myTracker SDK is not served by any registry): a posted task that does nothing.
package com.my.tracker.obfuscated;

import android.app.Activity;

public class a_2 {
    public static void a(a_2 tracker, Activity activity) {
    }
}
