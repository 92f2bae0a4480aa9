// Stand-in for an InMobi SDK class (obfuscated media.r4; the InMobi SDK is not served by any registry): a click handler that does nothing.
package com.inmobi.media;

import android.view.View;

public class r4_2 {
    public static void a(r4_2 view, View clicked) {
    }
}
