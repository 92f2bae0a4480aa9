package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.ui.bouncer.BouncerArguments;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.sloth.SlothParamsModule;

import java.util.Objects;

/**
 * Returns a value held by owner, selected by caseIndex; owner must be of the type the chosen case
 * casts to, or get() throws ClassCastException.
 */
public final class ParamProvider implements dagger.internal.Factory {

    public final Object owner;
    public final int caseIndex;

    public ParamProvider(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0 :
                Objects.requireNonNull((ServiceModule) owner);
                // A new Clock is created on every call; the module is only checked for null.
                return new Clock();
            case 1 :
                // The "non-@Nullable @Provides" message means a null field here is treated as a
                // wiring error and throws NullPointerException.
                return Objects.requireNonNull(((BouncerArguments) owner).bouncerActivity, "Cannot return null from a non-@Nullable @Provides method");
            case 2 :
                return Objects.requireNonNull(((DomikContext) owner).commonViewModel, "Cannot return null from a non-@Nullable @Provides method");
            default:
                return Objects.requireNonNull(((SlothParamsModule) owner).params, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
