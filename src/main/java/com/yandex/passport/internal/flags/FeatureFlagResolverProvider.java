/*
 * Dagger factory that builds a new FeatureFlagResolver on every get call. The nested Holder keeps
 * one provider instance, created the first time Holder is used.
 */
package com.yandex.passport.internal.flags;

public final class FeatureFlagResolverProvider implements dagger.internal.Factory {
    @Override
    public FeatureFlagResolver get() {
        return new FeatureFlagResolver();
    }

    public static final class Holder {
        public static final FeatureFlagResolverProvider instance = new FeatureFlagResolverProvider();
    }
}
