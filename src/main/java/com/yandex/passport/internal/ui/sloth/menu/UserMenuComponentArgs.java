/*
 * Carries the menu activity and its properties as one construction argument; UserMenuSlothProvider
 * reads the theme and environment from these properties to build SlothParams.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.properties.UserMenuProperties;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserMenuComponentArgs {

    @NotNull
    public final UserMenuActivity activity;

    /**
     * Unlike the activity, not null-checked here; a null value only fails when a reader
     * dereferences it.
     */
    public final UserMenuProperties properties;

    public UserMenuComponentArgs(@NotNull UserMenuActivity userMenuActivity, UserMenuProperties userMenuProperties) {
        Intrinsics.checkNotNullParameter(userMenuActivity, "userMenuActivity");
        this.activity = userMenuActivity;
        this.properties = userMenuProperties;
    }
}
