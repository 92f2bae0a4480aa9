// Stand-in for a myTarget SDK class (obfuscated g; the myTarget SDK is not served by any registry): the ad menu, whose click handler does nothing.
package com.my.target;

import android.view.View;
import com.my.target.common.menu.MenuAction;

public class g_2 {
    public static void a(g_2 menu, MenuAction action, View clicked) {
    }
}
