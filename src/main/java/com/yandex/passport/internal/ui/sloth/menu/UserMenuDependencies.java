/*
 * Bundles six services the menu's sloth screen needs into one immutable value.
 * UserMenuDependenciesProvider builds it in its first branch, and UserMenuSlothComponent later
 * copies every field, together with a close handler, into the sloth UI's SlothDependencies.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.StringRepository;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserMenuDependencies {

    @NotNull
    public final Activity activity;

    @NotNull
    public final ScopeFactory coroutineScopes;

    @NotNull
    public final DebugInformationDelegate debugInformationDelegate;

    /**
     * The locker whose locks are the shared no-op lock, so passing it on never fixes the screen
     * orientation.
     */
    @NotNull
    public final UserMenuOrientationLocker orientationLocker;

    @NotNull
    public final StringRepository stringRepository;

    /**
     * UserMenuSlothComponent copies this into SlothDependencies, from which
     * UserMenuSlothProvider's default branch returns it as a SlothSlabFlowProvider.
     */
    @NotNull
    public final SlothNetworkStatus slothNetworkStatus;

    /**
     * Parameter order differs from field order; UserMenuDependenciesProvider passes arguments
     * positionally, so both must stay in step.
     */
    public UserMenuDependencies(
            @NotNull Activity activity,
            @NotNull StringRepository stringRepository,
            @NotNull ScopeFactory coroutineScopes,
            @NotNull UserMenuOrientationLocker orientationLocker,
            @NotNull DebugInformationDelegate debugInformationDelegate,
            @NotNull SlothNetworkStatus slothNetworkStatus
    ) {
        // Every argument is checked before any field is assigned, so a null input throws and no
        // partly filled object is created.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(coroutineScopes, "coroutineScopes");
        Intrinsics.checkNotNullParameter(orientationLocker, "orientationLocker");
        Intrinsics.checkNotNullParameter(debugInformationDelegate, "debugInformationDelegate");
        Intrinsics.checkNotNullParameter(slothNetworkStatus, "slothNetworkStatus");
        this.activity = activity;
        this.stringRepository = stringRepository;
        this.coroutineScopes = coroutineScopes;
        this.orientationLocker = orientationLocker;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = slothNetworkStatus;
    }

}
