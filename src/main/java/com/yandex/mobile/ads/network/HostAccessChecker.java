package com.yandex.mobile.ads.network;

import androidx.annotation.NonNull;

/**
 * Checks whether a host is accessible.
 */
public interface HostAccessChecker {
    /**
     * Takes a host name and reports whether it is accessible; host must be non-null.
     */
    boolean isHostAccessible(@NonNull String host);
}
