/*
 * Exposes jsObject to page JavaScript under the fixed name nativeAMAndroid, on the WebView that
 * controller.host returns.
 */
package com.yandex.passport.sloth.ui.webview;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsInterfaceInstaller extends Lambda implements Function1 {

    public final WebViewController controller;

    public final Object jsObject;

    public final String interfaceName;

    public JsInterfaceInstaller(WebViewController webViewController, Object obj) {
        super(1);
        this.controller = webViewController;
        this.jsObject = obj;
        this.interfaceName = "nativeAMAndroid";
    }

    @Override
    public final Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "$this$applyOnWebViewSafe");
        // Uses the host's WebView rather than the invoke argument, which is only null-checked.
        // Under Android's addJavascriptInterface rules, the object becomes visible to scripts
        // after the next page load.
        this.controller.host.getWebView().addJavascriptInterface(this.jsObject, this.interfaceName);
        return Unit.INSTANCE;
    }
}
