// Stand-in for DivKit's DivDownloader (layout library, not served by any registry): downloads layout patches for a view.
package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public interface DivDownloader {
    LoadReference downloadPatch(Div2View divView, String downloadUrl, DivPatchDownloadCallback callback);

    /** The default download: the stand-in has no patch source, so it reports a failure at once. */
    static LoadReference a(Div2View divView, String downloadUrl, DivPatchDownloadCallback callback) {
        callback.onFail();
        return null;
    }
}
