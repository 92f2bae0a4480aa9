/*
 * Exposes the WebView; JsInterfaceInstaller reaches it through controller.host.getWebView().
 */
package com.yandex.passport.sloth.ui.webview;

import android.view.View;
import android.webkit.WebView;

public interface WebViewHost {
    void clear();

    WebView getWebView();

    void setClickListener(View.OnClickListener onClickListener);
}
