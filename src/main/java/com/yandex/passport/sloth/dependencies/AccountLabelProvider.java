/*
 * Declares three text lookups keyed by an AccountEnvironment. Only the localized label also takes
 * a locale string.
 */
package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.common.account.AccountEnvironment;

public interface AccountLabelProvider {
    String getLocalizedLabel(AccountEnvironment environment, String locale);

    String getPrimaryText(AccountEnvironment environment);

    String getSecondaryText(AccountEnvironment environment);
}
