// Stand-in for DivKit's DivPatchDownloadCallback (layout library, not served by any registry): told when a patch download fails.
package com.yandex.div.core.downloader;

public interface DivPatchDownloadCallback {
    void onFail();
}
