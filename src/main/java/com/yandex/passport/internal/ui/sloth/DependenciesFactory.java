/*
 * Gathers the activity and the app-side implementations that the sloth UI needs, and packs them
 * together with a wish consumer supplied by the caller into one SlothDependencies. Each
 * constructor argument is checked non-null and stored as given. Every call to
 * createSlothDependencies therefore passes the same stored instances, and only the wish consumer
 * can differ between calls. SlabProvider and AuthSdkSlabProvider call it while building their
 * slab.
 */
package com.yandex.passport.internal.ui.sloth;

import android.app.Activity;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class DependenciesFactory {
    public final Activity activity;
    public final StringRepository stringRepository;
    public final ScopeFactory coroutineScopes;
    public final OrientationLocker orientationLocker;
    public final DebugInformationDelegate debugInformationDelegate;
    public final SlothNetworkStatus slothNetworkStatus;


    public DependenciesFactory(final Activity activity,
                               final StringRepository stringRepository,
                               final ScopeFactory coroutineScopes,
                               final OrientationLocker orientationLocker,
                               final DebugInformationDelegate debugInformationDelegate,
                               final SlothNetworkStatus slothNetworkStatus) {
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

    /**
     * The wish consumer is a call argument rather than a field, so one factory can serve callers
     * with different consumers.
     */
    public final SlothDependencies createSlothDependencies(WishConsumer wishConsumer) {
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        // The order of these arguments follows the SlothDependencies constructor, not this class's
        // field order. The wish consumer goes third, and the coroutine scopes come after the
        // orientation locker.
        return new SlothDependencies(
                activity,
                stringRepository,
                wishConsumer,
                orientationLocker,
                coroutineScopes,
                debugInformationDelegate,
                slothNetworkStatus
        );
    }
}
