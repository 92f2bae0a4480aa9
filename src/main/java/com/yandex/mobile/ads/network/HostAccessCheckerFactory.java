/*
 * Interface that creates a HostAccessChecker each time createHostAccessChecker is called.
 */
package com.yandex.mobile.ads.network;

import androidx.annotation.NonNull;

/**
 * Creates a {@link HostAccessChecker}.
 */
public interface HostAccessCheckerFactory {
    @NonNull
    HostAccessChecker createHostAccessChecker();
}
