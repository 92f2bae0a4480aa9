// Stand-in for the Yandex Mobile Ads SDK's VideoAdControlsContainer (not served by any registry): the view that holds a video ad's controls.
package com.yandex.mobile.ads.video.playback.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoAdControlsContainer extends FrameLayout {

    public VideoAdControlsContainer(Context context) {
        super(context);
    }
}
