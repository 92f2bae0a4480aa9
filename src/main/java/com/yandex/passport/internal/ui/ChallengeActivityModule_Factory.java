package com.yandex.passport.internal.ui;

import java.util.Objects;

import args.BaseArgs;

/**
 * Dagger factory for the activity of a challenge screen (set current account, delete forever,
 * logout): the one its arguments were built with.
 */
public final class ChallengeActivityModule_Factory implements dagger.internal.Factory {
    /**
     * Kept as given; each get reads its activity field anew.
     */
    private final BaseArgs args;

    public ChallengeActivityModule_Factory(BaseArgs args) {
        this.args = args;
    }

    public static ChallengeActivityModule_Factory provideActivity(BaseArgs args) {
        return new ChallengeActivityModule_Factory(args);
    }

    @Override
    public Object get() {
        // A null activity throws NullPointerException instead of being provided.
        return Objects.requireNonNull(args.activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
