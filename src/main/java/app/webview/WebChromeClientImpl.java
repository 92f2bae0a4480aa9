/*
 * Chrome client that feeds page progress into its WebViewConfig and supplies the default video
 * poster from VideoPoster.bitmap.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeClientImpl extends WebChromeClient {
    public final WebViewConfig viewModel;

    public WebChromeClientImpl(WebViewConfig viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        Bitmap bitmap = VideoPoster.bitmap;
        return bitmap;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        WebViewConfig webViewConfig = this.viewModel;
        String url = null;
        if (webView != null) {
            url = webView.getUrl();
        }
        // A value below 100, such as 40, publishes Loading(40, url) unless a finished or error
        // state is latched; exactly 100 lets onProgress publish the final content.
        if (i < 100 && !webViewConfig.finished) {
            webViewConfig.state.setValue(new LoadState.Loading(i, url));
        } else if (i == 100) {
            webViewConfig.onProgress(i, url);
        }
        super.onProgressChanged(webView, i);
    }
}
