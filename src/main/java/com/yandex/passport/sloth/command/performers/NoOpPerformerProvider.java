package com.yandex.passport.sloth.command.performers;

public final class NoOpPerformerProvider implements h9.d_2 {
    public static final class NoOpPerformerProviderHolder {
        public static final NoOpPerformerProvider instance = new NoOpPerformerProvider();
    }

    @Override
    public Object get() {
        return new NoOpPerformer();
    }
}
