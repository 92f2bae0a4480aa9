/*
 * Builds one object per get() call: the id fixed at construction picks the constructor, and the
 * objects from the two providers are cast to its two parameter types in provider order. The one id
 * this class handles yields a UserMenuSlothComponent; any other id throws, and a provider that
 * supplies the wrong type fails only when get() runs.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.ui.sloth.menu.UserMenuCloseHandler;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothComponent;

/**
 * Dagger factory for the user menu sloth slab (id 3), built on the user menu dependencies and
 * its close handler.
 */
public final class SlothSlabFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public SlothSlabFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // The id never changes after construction, so a factory made with an unhandled id throws
        // on every get() rather than when it is created.
        switch (id) {
            case 3:
                return new UserMenuSlothComponent((UserMenuDependencies) firstProvider.get(), (UserMenuCloseHandler) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
