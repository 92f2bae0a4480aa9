// Stand-in for an AppLovin SDK class (obfuscated impl.adview.b; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a posted task that does nothing.
package com.applovin.impl.adview;

import android.webkit.WebView;

public class b_2 {
    public static void u(b_2 owner, WebView webView) {
    }
}
