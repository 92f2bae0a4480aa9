/*
 * Exposes an application name and a settings path; DEFAULT_VALUE is computed as zero.
 */
package com.yandex.passport.internal;

public interface SettingsSource {

    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    String getApplicationName();

    String getSettingsPath();

}
