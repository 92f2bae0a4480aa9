// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): takes the test environment set for the app (nothing reads it back).
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class SdkEnvironmentHolder {

    public static final Companion Companion = new Companion();

    private static SdkEnvironmentHolder instance;

    private SdkEnvironmentHolder() {
    }

    public void set(EnvironmentConfig environment) {
    }

    public static final class Companion {

        private Companion() {
        }

        public synchronized SdkEnvironmentHolder get(Context context) {
            if (instance == null) {
                instance = new SdkEnvironmentHolder();
            }
            return instance;
        }
    }
}
