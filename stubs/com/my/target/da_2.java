// Stand-in for a myTarget SDK class (obfuscated da; the myTarget SDK is not served by any registry): posted tasks that do nothing.
package com.my.target;

import android.content.Context;

public class da_2 {
    public static void a(da_2 task, Context context) {
    }

    public static void b(da_2 task, String url) {
    }
}
