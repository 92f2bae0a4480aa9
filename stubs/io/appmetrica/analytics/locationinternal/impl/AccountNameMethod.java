// Stand-in for the AppMetrica location module's config params (the maker's SDK, not taken from a registry; the name is the one the code
// gives it): the account the location data is sent for.
package io.appmetrica.analytics.locationinternal.impl;

public final class AccountNameMethod {
    private final String accountName;

    public AccountNameMethod(String accountName) {
        this.accountName = accountName;
    }

    public String accountName() {
        return accountName;
    }
}
