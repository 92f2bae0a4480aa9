/*
 * Declares the inputs of an account query: environment, login, theme, filter and hint.
 */
package com.yandex.passport.api;

public interface AccountQuery {
    UidProvider getEnvironment();

    String getLogin();

    Theme getTheme();

    LoginFilter getFilter();

    String getHint();

}
