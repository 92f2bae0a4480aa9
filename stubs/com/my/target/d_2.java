// Stand-in for a myTarget SDK class (obfuscated d; the myTarget SDK is not served by any registry): a view whose click handler does nothing.
package com.my.target;

import android.view.View;

public class d_2 {
    public static void a(d_2 view, View clicked) {
    }
}
