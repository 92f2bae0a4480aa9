// Stand-in for an InMobi SDK class (obfuscated media.q3; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a touch handler that lets touches through.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class q3_2 {
    /** Touch handler; the stand-in does not consume the touch. */
    public static boolean c(q3_2 view, View touched, MotionEvent event) {
        return false;
    }
}
