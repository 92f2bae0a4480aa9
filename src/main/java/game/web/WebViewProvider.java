/*
 * Gives access to a WebView through a single getter.
 */
package game.web;

import android.webkit.WebView;

public interface WebViewProvider {
    WebView getWebView();
}
