// Stand-in for an AppLovin SDK class (obfuscated impl.listeners.a; the AppLovin SDK is not served by any registry): a click handler that does nothing.
package com.applovin.impl.listeners;

import android.view.View;

public class a_2 {
    public static void e(a_2 owner, View clicked) {
    }
}
