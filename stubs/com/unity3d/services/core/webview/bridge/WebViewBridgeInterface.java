// Stand-in for Unity Ads' WebViewBridgeInterface (not served by any registry): only the member the code calls.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

public class WebViewBridgeInterface {
    /** A message from the ad web view; the stand-in has no invocations to run. */
    public void onHandleInvocation(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
            JavaScriptReplyProxy replyProxy) {
    }
}
