/*
 * Dagger factory whose get returns a new LocaleDomainMapper on every call, while InstanceHolder
 * keeps one shared factory instance.
 */
package com.yandex.passport.internal.common;

public final class CommonModuleFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new LocaleDomainMapper();
    }

    public static final class InstanceHolder {
        public static final CommonModuleFactory INSTANCE = new CommonModuleFactory();
    }

}
