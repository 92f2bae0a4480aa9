/*
 * Resolver that answers null for every flag, so FlagRepository always moves on to its next
 * resolver.
 */
package com.yandex.passport.internal.flags;

public final class DebugPanelFlagResolver implements FlagRepository.FlagResolver {
    @Override
    public <T> T resolve(Flag<T> flag) {
        return null;
    }
}
