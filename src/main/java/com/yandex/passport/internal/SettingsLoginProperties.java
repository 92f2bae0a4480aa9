/*
 * Holds one LoginProperties built during class initialization, so every reader of LOGIN_PROPERTIES
 * gets the same object.
 */
package com.yandex.passport.internal;

import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.properties.LoginProperties;

public final class SettingsLoginProperties {
    public static final SettingsLoginProperties INSTANCE = null;
    public static final LoginProperties LOGIN_PROPERTIES;

    // Login properties used for the "passport/settings" source.
    static {
        Filter.FilterBuilder filterBuilder = new Filter.FilterBuilder();
        // The environment is the only value set on the filter; the analytics flag and source are
        // set on the login builder before build.
        filterBuilder.setEnvironment(Environment.DEFAULT);

        LoginProperties.LoginPropertiesBuilder newBuilder = new LoginProperties.LoginPropertiesBuilder();
        newBuilder.setFilter(filterBuilder.build());
        newBuilder.analyticsFlag = true;
        newBuilder.source = "passport/settings";
        LOGIN_PROPERTIES = newBuilder.build();
    }
}
