package com.yandex.mobile.ads.video.playback.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Provides views which represent video ad controls.
 */
@MainThread
public interface VideoAdControlsViewProvider {

    /**
     * Returns view which represents CTA button.
     */
    @NonNull
    TextView getCallToActionView();

    /**
     * Returns the container view which contains all other controls.
     */
    @NonNull
    VideoAdControlsContainer getRootControlsContainer();

    /**
     * Returns the view which represents the playback progress, such as a progress bar or a timer.
     */
    @NonNull
    View getPlaybackProgressView();

    /**
     * Returns the view which represents the button to mute or unmute the video ad.
     */
    @NonNull
    View getMuteView();

    /**
     * Returns the view which represents the button to skip the video ad.
     */
    @NonNull
    View getSkipView();
}
