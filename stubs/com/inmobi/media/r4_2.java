// Stand-in for an InMobi SDK class (obfuscated media.r4; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a click handler that does nothing.
package com.inmobi.media;

import android.view.View;

public class r4_2 {
    public static void a(r4_2 view, View clicked) {
    }
}
