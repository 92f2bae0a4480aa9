/*
 * Holds the seven collaborators the sloth UI is built from, fixed at construction and exposed as
 * public final fields. The constructor null-checks every argument before storing any of them, so a
 * null argument throws and no partly filled instance is produced.
 */
package com.yandex.passport.sloth.ui.dependencies;

import android.app.Activity;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.sloth.ui.SlothSlabFlowProvider;
import com.yandex.passport.sloth.ui.string.StringRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SlothDependencies {

    public final Activity activity;

    public final StringRepository stringRepository;

    public final WishConsumer wishConsumer;

    public final SlothOrientationLocker orientationLocker;

    public final ScopeFactory coroutineScopes;

    public final SlothDebugInformationDelegate debugInformationDelegate;

    /**
     * The field is typed SlothSlabFlowProvider despite its name slothNetworkStatus, and it
     * receives the seventh constructor argument.
     */
    public final SlothSlabFlowProvider slothNetworkStatus;

    /**
     * The null-check messages use the field names, not the parameter names. A null scopeFactory is
     * reported as coroutineScopes, and a null slothSlabFlowProvider as slothNetworkStatus.
     */
    public SlothDependencies(Activity activity, StringRepository stringRepository, WishConsumer wishConsumer, SlothOrientationLocker orientationLocker, ScopeFactory scopeFactory, SlothDebugInformationDelegate debugInformationDelegate, SlothSlabFlowProvider slothSlabFlowProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        Intrinsics.checkNotNullParameter(orientationLocker, "orientationLocker");
        Intrinsics.checkNotNullParameter(scopeFactory, "coroutineScopes");
        Intrinsics.checkNotNullParameter(debugInformationDelegate, "debugInformationDelegate");
        Intrinsics.checkNotNullParameter(slothSlabFlowProvider, "slothNetworkStatus");
        this.activity = activity;
        this.stringRepository = stringRepository;
        this.wishConsumer = wishConsumer;
        this.orientationLocker = orientationLocker;
        this.coroutineScopes = scopeFactory;
        this.debugInformationDelegate = debugInformationDelegate;
        this.slothNetworkStatus = slothSlabFlowProvider;
    }
}
