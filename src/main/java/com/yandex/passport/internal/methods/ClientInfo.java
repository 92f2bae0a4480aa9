package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Filter;

/**
 * Stores a Filter parcelable under "passport-filter", with the flag true.
 */
public final class ClientInfo extends ParcelableParam<Filter> {
    public static final ClientInfo INSTANCE = new ClientInfo();

    public ClientInfo() {
        super("passport-filter", true);
    }
}
