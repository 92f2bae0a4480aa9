// Stand-in for a myTarget SDK class (obfuscated e0; the myTarget SDK is not served by any registry): a view whose handlers do nothing.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class e0_2 {
    /** Touch handler; the stand-in does not consume the touch. */
    public static boolean a(e_2 view, View touched, MotionEvent event) {
        return false;
    }

    public static void g(e0_2 view) {
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }
}
