// Stand-in for a myTarget SDK class (obfuscated h4; the myTarget SDK is not served by any registry): a view whose click handlers do nothing.
package com.my.target;

import android.view.View;

public class h4_2 {
    public static void a(h4_2 view, View clicked) {
    }

    public static void b(h4_2 view, w3_2 item, View clicked) {
    }
}
