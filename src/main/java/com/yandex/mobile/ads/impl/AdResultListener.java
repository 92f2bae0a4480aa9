/*
 * Callback pair for an ad request: onResult delivers the request info with an optional map, and
 * onFailure delivers a text error description.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface AdResultListener {
    public void onResult(@NonNull AdRequestInfo adRequestInfo, @Nullable Map map);
    public void onFailure(@NonNull String errorDescription);
}
