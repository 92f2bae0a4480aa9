// Stand-in for a myTarget SDK class (obfuscated a8; the myTarget SDK is not served by any registry): a view whose click handlers do nothing.
package com.my.target;

import android.view.View;

public class a8_2 {

    public static void c(a8_2 view, View clicked) {
    }
}
