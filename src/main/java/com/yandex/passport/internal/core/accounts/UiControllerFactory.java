/*
 * Builds a new user menu controller on each get() from the two providers' values. The id is
 * checked per call, so the constructor takes any id and anything but 11 fails in get() with
 * IllegalStateException.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothUi;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController;

/**
 * Dagger factory for the user menu UI controller (id 11), built on the user menu view and the
 * string repository.
 */
public final class UiControllerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public UiControllerFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // The first provider must yield the menu UI and the second the string repository; swapped,
        // the cast throws ClassCastException.
        switch (id) {
            case 11:
                return new UserMenuUiController((UserMenuSlothUi) firstProvider.get(), (StringRepository) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
