package com.yandex.passport.internal.ui;

import java.util.Objects;

import args.BaseArgs;

/**
 * One provider class serving several graphs; the index picks what it reads from its delegate:
 * 4 the wish consumer of the sloth UI dependencies, any other the activity of a challenge screen's
 * arguments.
 */
public final class ChallengeActivityModule implements dagger.internal.Factory {
    public final Object delegate;
    public final int index;

    public ChallengeActivityModule(Object delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Index 4 needs a SlothDependencies delegate and every other index a BaseArgs one. A
        // mismatched pair throws ClassCastException on get.
        if (index == 4) {
            // A null value throws NullPointerException with this message.
            return Objects.requireNonNull(((com.yandex.passport.sloth.ui.dependencies.SlothDependencies) delegate).wishConsumer,
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return Objects.requireNonNull(((BaseArgs) delegate).activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
