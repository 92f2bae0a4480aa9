package com.yandex.passport.internal;

import com.yandex.passport.api.Theme;

/**
 * Properties of a screen of the library that is shown in a theme.
 */
public interface ThemedProperties {
    /**
     * The theme the screen is drawn in.
     */
    Theme getTheme();
}
