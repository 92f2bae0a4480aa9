// Stand-in for a myTarget SDK class (obfuscated t6; the myTarget SDK is not served by any registry): a view whose click handler does nothing.
package com.my.target;

import android.view.View;

public class t6_2 {
    public static void b(t6_2 view, View clicked) {
    }
}
