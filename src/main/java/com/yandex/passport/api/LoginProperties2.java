package com.yandex.passport.api;

import com.yandex.passport.internal.PassportProperties;

/**
 * Adds login and filter settings on top of PassportProperties.
 */
public interface LoginProperties2 extends PassportProperties {

    IntegerProvider getFilterType();

    boolean isAllowed();

    String getLogin();

    boolean isSocialAllowed();

    boolean isMailishAllowed();
}
