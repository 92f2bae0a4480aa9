/*
 * Builds a component from a Uid, a DeleteForeverViewModel and an isChallengeNeeded flag, and hands
 * out a provider of DeleteForeverModel.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.entities.Uid;

import javax.inject.Provider;

public interface DeleteForeverComponent {
    Provider<DeleteForeverModel> getSessionProvider();

    public interface Builder {
        Builder uid(Uid uid);

        Builder viewModel(DeleteForeverViewModel viewModel);

        Builder isChallengeNeeded(boolean isChallengeNeeded);

        DeleteForeverComponent build();
    }
}
