/*
 * Declares an account request's environment, login, theme, filter and an ExternalProvider-typed UI
 * mode.
 */
package com.yandex.passport.api;

public interface AccountRequest2 {
    UidProvider getEnvironment();

    String getLogin();

    Theme getTheme();

    LoginFilter getFilter();

    ExternalProvider getUiMode();
}
