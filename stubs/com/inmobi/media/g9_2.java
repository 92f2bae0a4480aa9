// Stand-in for an InMobi SDK class (obfuscated media.g9; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a click handler that does nothing.
package com.inmobi.media;

import android.view.View;

public class g9_2 {
    public static void a(g9_2 view, View clicked) {
    }
}
