/*
 * Exposes one long constant, computed once when the class is initialized, from four integer
 * arguments.
 */
package com.yandex.passport.common.analytics;

public final class Version {
    public static final long version = i0.a_2.c(0, 10, 0, 11);
}
