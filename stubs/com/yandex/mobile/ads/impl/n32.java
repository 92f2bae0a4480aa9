// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a runnable R8 merged for several owners; kind picks the owner's step.
package com.yandex.mobile.ads.impl;

import android.webkit.WebView;

/**
 * Kind 14 (ads/webbridge/WebViewScriptPoster): runs the script in the web view.
 */
public final class n32 implements Runnable {

    private final Object first;
    private final Object second;
    private final int kind;

    public n32(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((WebView) first).evaluateJavascript((String) second, null);
                break;
            default:
                throw new IllegalStateException("n32: no step for kind " + kind);
        }
    }
}
