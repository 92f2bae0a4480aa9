// Stand-in for an AppLovin SDK class (obfuscated impl.adview.b; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.adview;

import android.webkit.WebView;

public class b_2 {
    public static void u(b_2 owner, WebView webView) {
    }
}
