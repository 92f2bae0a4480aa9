/*
 * Declares a themed request covering several accounts: environment, hint, list of account names,
 * UI mode and login.
 */
package com.yandex.passport.api;

import com.yandex.passport.internal.ThemedProperties;

import java.util.List;

public interface MultiAccountRequest extends ThemedProperties {
    UidProvider getEnvironment();

    String getHint();

    List<String> getAccountNames();

    IntegerProvider getUiMode();

    String getLogin();
}
