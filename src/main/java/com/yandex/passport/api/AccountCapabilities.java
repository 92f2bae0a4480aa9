/*
 * Read-only view of an account's display name, whether it is registered, and which of social,
 * phone and mail are available or verified.
 */
package com.yandex.passport.api;

public interface AccountCapabilities {
    String getDisplayName();

    boolean isSocialAvailable();

    boolean isPhoneVerified();

    boolean isMailVerified();

    boolean isRegistered();
}
