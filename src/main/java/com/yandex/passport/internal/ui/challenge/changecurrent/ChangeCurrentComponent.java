/*
 * Builds a component from a Uid and a SetCurrentAccountViewModel, and hands out a provider of
 * SetCurrentAccountModel instances.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.internal.entities.Uid;

import javax.inject.Provider;

public interface ChangeCurrentComponent {
    Provider<SetCurrentAccountModel> getSessionProvider();

    public interface Builder {
        Builder uid(Uid uid);

        Builder viewModel(SetCurrentAccountViewModel viewModel);

        ChangeCurrentComponent build();
    }
}
