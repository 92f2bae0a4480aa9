/*
 * Runs a stored JavaScript string in the WebView it is invoked with. When logging is enabled, it
 * first logs the script at debug level, wrapped as execJsAsync(...).
 */
package com.yandex.passport.sloth.ui.webview;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogLevel;
import logging.Logger;
import text.Strings;

public final class EvaluateJsAction extends Lambda implements Function1 {

    public final String script;

    public EvaluateJsAction(String str) {
        super(1);
        this.script = str;
    }

    @Override
    public final Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "$this$applyOnWebViewSafe");
        if (Logger.INSTANCE.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, Strings.concat("execJsAsync(", this.script, ')'), 8);
        }
        // The null callback means the script's result is discarded. evaluateJavascript runs the
        // script asynchronously, so this returns before the script has finished.
        webView.evaluateJavascript(this.script, null);
        return Unit.INSTANCE;
    }
}
