/*
 * Declares a uid as an environment plus a long value, with a shared DEFAULT_VALUE constant.
 */
package com.yandex.passport.api;

public interface UidProvider {

    public final static int DEFAULT_VALUE = createDefaultValue();

    // Always 0.
    static int createDefaultValue() {
        int value = 0;
        return value;
    }

    IntegerProvider getEnvironment();
    long getValue();
}
