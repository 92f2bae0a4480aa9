/*
 * Lets a custom click handler be installed on an ad, or removed by passing null.
 */
package com.yandex.mobile.ads.instream;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

@MainThread
interface CustomClickable {

    void setCustomClickHandler(@Nullable CustomClickHandler customClickHandler);
}
