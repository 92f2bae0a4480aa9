/*
 * Uses the same index-switched pattern as DomikDependencyProvider with a different set of fields.
 * Index 0 yields the account list of a DomikContext, and 1 the UserMenuActivity held in
 * UserMenuComponentArgs. Index 2 yields the flags of sloth.dependencies.SlothDependencies, and any
 * other index the orientationLocker of sloth.ui.dependencies.SlothDependencies.
 */
package com.yandex.passport.internal.ui.domik.di;

import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponentArgs;
import com.yandex.passport.sloth.dependencies.SlothFlags;

import java.util.Objects;

public final class DomikMenuProvider implements dagger.internal.Factory {

    // Selects which dependency of the delegate is provided.
    public final int index;

    /**
     * Must match the type the index expects. For example, index 1 with a DomikContext delegate
     * fails the cast in get() with ClassCastException.
     */
    public final Object delegate;

    public DomikMenuProvider(Object delegate, int index) {
        this.index=index;
        this.delegate =delegate;
    }


    /**
     * Re-reads the field on each call. With index 0, a DomikContext built with a null account
     * throws NullPointerException here, because DomikContext stores account without passing it to
     * k_2.h.
     */
    @Override
    public final Object get() {
        switch (index){
            case 0: {
                MasterAccountList account = ((DomikContext) delegate).account;
                Objects.requireNonNull(account, "Cannot return null from a non-@Nullable @Provides method");
                return account;
            }
            case 1: {
                UserMenuActivity activity = ((UserMenuComponentArgs) delegate).activity;
                Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                return activity;
            }
            case 2: {
                SlothFlags flags = ((com.yandex.passport.sloth.dependencies.SlothDependencies) delegate).flags;
                Objects.requireNonNull(flags, "Cannot return null from a non-@Nullable @Provides method");
                return flags;
            }
            default: {
                com.yandex.passport.sloth.ui.dependencies.SlothOrientationLocker orientationLocker = ((com.yandex.passport.sloth.ui.dependencies.SlothDependencies)delegate).orientationLocker;
                Objects.requireNonNull(orientationLocker, "Cannot return null from a non-@Nullable @Provides method");
                return orientationLocker;
            }

        }
    }
}
