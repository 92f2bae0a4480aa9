package com.yandex.passport.internal.network;

import androidx.annotation.NonNull;

import com.yandex.passport.api.ExtraParamsProvider;
import com.yandex.passport.api.IntegerProvider;
import com.yandex.passport.api.LoginSource;

import java.util.Map;

import kotlin.Pair;

/**
 * The address overrides the application hands to the library: one value for each kind of
 * address (backend, frontend, web-am …) and environment. Empty when nothing is overridden.
 */
public final class AuthorizationUrlPropertiesMethod implements ExtraParamsProvider {
    @NonNull
    private final Map<Pair<LoginSource, IntegerProvider>, String> extraParams;

    public AuthorizationUrlPropertiesMethod(@NonNull Map<Pair<LoginSource, IntegerProvider>, String> extraParams) {
        // The map is kept as given and not copied, so later changes the caller makes to it show
        // through getExtraParams.
        this.extraParams = extraParams;
    }

    @NonNull
    @Override
    public Map<Pair<LoginSource, IntegerProvider>, String> getExtraParams() {
        return extraParams;
    }
}
