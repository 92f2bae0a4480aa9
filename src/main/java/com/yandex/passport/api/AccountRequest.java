package com.yandex.passport.api;

import java.util.Map;

public interface AccountRequest {

    /**
     * The request exposes many independent options; the mutable variant allows only mode, filter
     * and source to change.
     */
    boolean isAutoLogin();

    boolean isSocialRequired();

    boolean isDarkMode();

    Theme getTheme();

    String getPartitionName();

    PartitionInfo getPartition();

    String getCookieValue();

    String getSource();

    ExternalProvider getVisualOptions();

    UidProvider getLoginMode();

    LoginFilter getFilter();

    Map<String, String> getHeaders();

    ContactInfo getLoginProperties();

    AccountCapabilities getFeatureFlags();

    ErrorResult getUiOptions();

    AccountFlags getAccountFlags();

    PhoneAuthState getRequestType();

    interface MutableAccountRequest extends AccountRequest {
        /**
         * Constant zero, mirroring AuthResult.initialState.
         */
        int initialState = initialStateValue();

        static int initialStateValue() {
            return 0;
        }

        void setLoginMode(final UidProvider mode);

        void setFilter(final LoginFilter filter);

        void setSource(final String source);
    }

    /**
     * What the application fills in to sign in: a sets the accounts the screen offers, b the
     * source of the request; both are handed on to the request's own setters.
     */
    interface Builder extends MutableAccountRequest {
        default void a(final LoginFilter filter) {
            setFilter(filter);
        }

        default void b(final String source) {
            setSource(source);
        }
    }
}
