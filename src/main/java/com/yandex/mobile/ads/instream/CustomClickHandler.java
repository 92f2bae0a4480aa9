/*
 * Lets the app handle a click on an in-stream video ad's URL itself, reporting leaving and
 * returning through the given event listener.
 */
package com.yandex.mobile.ads.instream;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

@MainThread
public interface CustomClickHandler {

    void handleCustomClick(@NonNull String url, @NonNull VideoAd videoAd, @NonNull CustomClickHandlerEventListener eventListener);
}
