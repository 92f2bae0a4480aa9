package com.yandex.mobile.ads.instream;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;

/**
 * Provider of in-stream video ads
 */
@Deprecated
public interface InstreamVideoAdsProvider {

    /**
     * No more used
     *
     * @return video ads
     */
    @Deprecated
    @NonNull
    List<VideoAd> getVideoAds();
}
