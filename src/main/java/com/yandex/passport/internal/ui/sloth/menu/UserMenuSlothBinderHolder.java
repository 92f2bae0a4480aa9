/*
 * Holds a single UserMenuSlothPerformBinder; the constructor rejects null, so the binder field is
 * always set.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserMenuSlothBinderHolder {

    @NotNull
    public final UserMenuSlothPerformBinder binder;

    public UserMenuSlothBinderHolder(@NotNull UserMenuSlothPerformBinder userMenuSlothPerformBinder) {
        Intrinsics.checkNotNullParameter(userMenuSlothPerformBinder, "userMenuSlothPerformBinder");
        this.binder = userMenuSlothPerformBinder;
    }
}
