// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.a.b; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.sdk.a;

import android.webkit.WebView;

public class b_2 {
    public static void b(b_2 owner, WebView webView) {
    }
}
