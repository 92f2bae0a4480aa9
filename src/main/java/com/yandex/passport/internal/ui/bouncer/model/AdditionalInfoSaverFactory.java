package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Dagger factory for the bouncer's additional info saver, which has no dependencies.
 */
public final class AdditionalInfoSaverFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new AdditionalInfoSaver();
    }

    public static final class InstanceHolder {
        /**
         * One shared factory, but each get() still makes a new saver, so no number is shared
         * between savers.
         */
        public static final AdditionalInfoSaverFactory INSTANCE = new AdditionalInfoSaverFactory();
    }
}
