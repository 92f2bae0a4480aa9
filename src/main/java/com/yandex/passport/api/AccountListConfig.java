package com.yandex.passport.api;

public interface AccountListConfig {
    /**
     * Despite its name, returns a display mode.
     */
    DisplayMode getFilter();

    AccountListBranding getBranding();

    boolean isBrandingEnabled();

    boolean isMultiAccount();

    /** How the account list is shown (the same value as {@link #getFilter()}). */
    default DisplayMode getShowMode() {
        return getFilter();
    }

    /** Whether the account list has a close button (the same value as {@link #isBrandingEnabled()}). */
    default boolean getShowCloseButton() {
        return isBrandingEnabled();
    }

    /** Whether accounts with Plus get the Plus badge (the same value as {@link #isMultiAccount()}). */
    default boolean getMarkPlusUsers() {
        return isMultiAccount();
    }

    /** The list as it looks when the application asks for nothing: a Yandex-branded bottom sheet. */
    AccountListConfig DEFAULT = new AccountListConfig() {
        @Override
        public DisplayMode getFilter() {
            return DisplayMode.BOTTOM_SHEET;
        }

        @Override
        public AccountListBranding getBranding() {
            return AccountListBranding.Yandex.INSTANCE;
        }

        @Override
        public boolean isBrandingEnabled() {
            return false;
        }

        @Override
        public boolean isMultiAccount() {
            return false;
        }
    };
}
