package com.yandex.passport.api;

public interface AccountListConfig {
    /**
     * Despite its name, returns a display mode.
     */
    DisplayMode getFilter();

    AccountListBranding getBranding();

    boolean isBrandingEnabled();

    boolean isMultiAccount();
}
