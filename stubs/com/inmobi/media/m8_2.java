// Stand-in for an InMobi SDK class (obfuscated media.m8; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): posted tasks and a click handler that do nothing.
package com.inmobi.media;

import android.view.View;
import java.lang.ref.WeakReference;

public class m8_2 {
    public static void a(m8_2 unit, a8_2 asset, View clicked) {
    }

    public static void b(WeakReference reference) {
    }
}
