/*
 * Callbacks a custom click handler uses to report leaving the app and coming back.
 */
package com.yandex.mobile.ads.instream;

import androidx.annotation.MainThread;

@MainThread
public interface CustomClickHandlerEventListener {

    void onLeftApplication();

    void onReturnedToApplication();
}
