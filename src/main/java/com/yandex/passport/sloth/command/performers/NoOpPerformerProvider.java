/*
 * Dagger factory whose get() builds a new NoOpPerformer on every call, while the nested holder
 * keeps one shared factory.
 */
package com.yandex.passport.sloth.command.performers;

public final class NoOpPerformerProvider implements dagger.internal.Factory {
    public static final class NoOpPerformerProviderHolder {
        public static final NoOpPerformerProvider instance = new NoOpPerformerProvider();
    }

    @Override
    public Object get() {
        return new NoOpPerformer();
    }
}
