package com.yandex.passport.internal.ui;

/**
 * Where the sign-in use cases get the errors mapping they report failures through.
 */
public interface UiDelegate extends javax.inject.Provider<DomikUi> {

    /** The common mapping, as {@link DomikUiFactory} makes it. */
    final class Default implements UiDelegate {
        /**
         * The only instance; the constructor is private.
         */
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public DomikUi get() {
            // Each call gives a new DomikUi, since the factory does not cache.
            return DomikUiFactory.InstanceHolder.INSTANCE.get();
        }
    }
}
