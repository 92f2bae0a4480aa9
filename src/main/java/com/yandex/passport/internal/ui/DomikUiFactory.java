package com.yandex.passport.internal.ui;

/**
 * Dagger factory of the common sign-in errors: each call gives a new {@link DomikUi}.
 */
public final class DomikUiFactory implements dagger.internal.Factory<DomikUi> {

    @Override
    public DomikUi get() {
        // Not cached: every get gives a fresh instance.
        return new DomikUi();
    }

    public static final class InstanceHolder {
        /**
         * Created on first access of the holder class.
         */
        public static final DomikUiFactory INSTANCE = new DomikUiFactory();
    }
}
