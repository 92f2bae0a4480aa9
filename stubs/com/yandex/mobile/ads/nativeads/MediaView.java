// Stand-in for the Yandex Mobile Ads SDK's MediaView (not served by any registry): the view of a native ad's main media.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
