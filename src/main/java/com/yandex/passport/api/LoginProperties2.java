/*
 * Declares themed login properties: a filter type, a login, a general allowed flag, and whether
 * social and mailish sign-in are allowed.
 */
package com.yandex.passport.api;

import com.yandex.passport.internal.ThemedProperties;

public interface LoginProperties2 extends ThemedProperties {

    IntegerProvider getFilterType();

    boolean isAllowed();

    String getLogin();

    boolean isSocialAllowed();

    boolean isMailishAllowed();
}
