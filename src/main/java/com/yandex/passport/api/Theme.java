/*
 * Enumerates UI themes: light, dark, a custom light variant, or following the system setting.
 */
package com.yandex.passport.api;

public enum Theme {
    LIGHT,
    DARK,

    LIGHT_CUSTOM,

    FOLLOW_SYSTEM
}
