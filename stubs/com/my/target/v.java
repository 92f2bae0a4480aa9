// Stand-in for a myTarget SDK class (obfuscated v; the myTarget SDK is not served by any registry): a view whose click handler does nothing.
package com.my.target;

import android.view.View;

public class v {
    public static void a(v view, View clicked) {
    }

    public interface a_2 {
        void a();
    }
}
