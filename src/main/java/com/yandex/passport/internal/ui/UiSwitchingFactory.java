package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs;

import java.util.Objects;

/**
 * Dagger factory reading a value of the standalone sloth screen's arguments: id 2 is its
 * activity.
 */
public final class UiSwitchingFactory implements dagger.internal.Factory {
    private final Object module;
    private final int id;

    public UiSwitchingFactory(Object module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        // Only id 2 is known. Any other id fails with IllegalStateException on get, not when the
        // factory is constructed.
        if (id == 2) {
            return Objects.requireNonNull(((StandaloneSlothArgs) module).activity, "Cannot return null from a non-@Nullable @Provides method");
        }
        throw new IllegalStateException("Unknown binding " + id);
    }
}
