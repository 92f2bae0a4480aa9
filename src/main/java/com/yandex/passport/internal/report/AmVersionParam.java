/*
 * Singleton report parameter that always reports a fixed library version string under the key
 * "am_version", marked sensitive.
 */
package com.yandex.passport.internal.report;

public final class AmVersionParam implements ReportParam {
    public static final AmVersionParam INSTANCE = new AmVersionParam();


    @Override
    public final boolean isSensitive() {
        return true;
    }


    @Override
    public final String getName() {
        return "am_version";
    }


    @Override
    public final String getValue() {
        return "7.36.2";
    }
}
