// Stand-in for a Chartboost asset loader (obfuscated impl.y; not served by any registry).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.internal.Model.a_2;

public class y_2 {
    /** Posted load task; the stand-in loads nothing. */
    public static void a(y_2 loader, a_2 model) {
    }
}
