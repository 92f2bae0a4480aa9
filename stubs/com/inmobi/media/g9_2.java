// Stand-in for an InMobi SDK class (obfuscated media.g9; the InMobi SDK is not served by any registry): a click handler that does nothing.
package com.inmobi.media;

import android.view.View;

public class g9_2 {
    public static void a(g9_2 view, View clicked) {
    }
}
