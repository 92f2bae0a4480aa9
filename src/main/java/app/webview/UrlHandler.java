/*
 * Url hooks: downloads, opening urls, and choosing whether to override navigation.
 */
package app.webview;

import android.net.Uri;

public interface UrlHandler {
    void handleDownload(Uri uri);

    void openUrl(String str);

    boolean shouldOverrideUrl(Uri uri);
}
