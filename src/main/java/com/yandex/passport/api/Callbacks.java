/*
 * Declares callbacks that receive an environment, a login, or an error message string.
 */
package com.yandex.passport.api;

public interface Callbacks {

    void onEnvironment(UidProvider environment);

    void onLogin(String login);

    void onError(String exception);
}
