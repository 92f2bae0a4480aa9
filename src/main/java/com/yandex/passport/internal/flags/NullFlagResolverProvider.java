/*
 * Dagger factory returning a new DebugPanelFlagResolver on every get call. Holder keeps one shared
 * provider instance.
 */
package com.yandex.passport.internal.flags;

public final class NullFlagResolverProvider implements dagger.internal.Factory {
    @Override
    public DebugPanelFlagResolver get() {
        return new DebugPanelFlagResolver();
    }

    public static final class Holder {
        public static final NullFlagResolverProvider instance = new NullFlagResolverProvider();
    }
}
