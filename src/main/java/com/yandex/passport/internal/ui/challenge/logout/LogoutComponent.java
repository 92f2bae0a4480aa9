/*
 * Builds a component from a LogoutBehaviour, a Uid and a LogoutViewModel, and hands out a provider
 * of LogoutModel instances.
 */
package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.internal.entities.Uid;

import javax.inject.Provider;

public interface LogoutComponent {
    Provider<LogoutModel> getSessionProvider();

    public interface Builder {
        Builder behaviour(LogoutBehaviour behaviour);

        Builder uid(Uid uid);

        Builder viewModel(LogoutViewModel viewModel);

        LogoutComponent build();
    }
}
