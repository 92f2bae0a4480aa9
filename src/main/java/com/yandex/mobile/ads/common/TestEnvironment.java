/*
 * Static helpers that reset or override SDK internals: clearing SdkController state, installing an
 * SdkEnvironment for a context, and resetting or reloading ConfigurationStorage.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.ConfigurationStorage;
import com.yandex.mobile.ads.impl.SdkController;
import com.yandex.mobile.ads.impl.SdkEnvironmentHolder;

final class TestEnvironment {

    public static void resetInternalSettings() {
        // reading the static field makes sure ConfigurationStorage is initialized
        int storageState = ConfigurationStorage.state;
        // Acts on the process-wide SdkController singleton, so the reset affects every later SDK
        // call in the process.
        SdkController.getInstance().reset();
    }

    public static void setSdkEnvironment(@NonNull Context context,
                                         @NonNull SdkEnvironment sdkEnvironment) {
        // Hands the environment to the holder returned for this context.
        SdkEnvironmentHolder.Companion.get(context).set(sdkEnvironment);
    }

    private TestEnvironment() {
    }

    public static void resetConfiguration(@NonNull Context context) {
        ConfigurationStorage.reset(context);
    }

    public static void rewriteConfigurationFromStorage(@NonNull Context context) {
        ConfigurationStorage.reload(context);
    }
}
