package com.yandex.mobile.ads.video.playback.view;

import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Provides views which represent video ad assets.
 */
@MainThread
public interface VideoAdAssetsViewProvider {

    /**
     * Gets the view which represents the advertiser.
     */
    @NonNull
    TextView getAdvertiserView();
}
