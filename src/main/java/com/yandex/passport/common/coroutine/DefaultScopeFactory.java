/*
 * Builds coroutine scopes for UI code from the main dispatchers of a DefaultCoroutineDispatchers.
 * An activity that is a LifecycleOwner gets a scope derived from its lifecycle scope. Any other
 * activity gets a plain main-thread scope and a log line. release has no state to free.
 */
package com.yandex.passport.common.coroutine;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import z9.Intrinsics;

public final class DefaultScopeFactory implements ScopeFactory {
    public final DefaultCoroutineDispatchers dispatchers;

    public DefaultScopeFactory(DefaultCoroutineDispatchers defaultCoroutineDispatchers) {
        Intrinsics.h(defaultCoroutineDispatchers, "dispatchers");
        this.dispatchers = defaultCoroutineDispatchers;
    }

    @Override
    public final CoroutineScope createActivityScope(Activity activity) {
        Intrinsics.h(activity, "activity");
        LifecycleOwner lifecycleOwner;
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
        } else {
            lifecycleOwner = null;
        }
        if (lifecycleOwner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            if (lifecycleScope != null) {
                // Only this branch ties the scope to the activity's lifecycle. The null check lets
                // an absent lifecycle scope fall through to the plain scope.
                return gd.b_2.U(lifecycleScope);
            }
        }
        // Without a lifecycle the scope falls back to a plain main-thread scope
        CoroutineScope createScope = createScope(false);
        logging.PassportLogger logger = logging.PassportLogger.INSTANCE;
        // The warning is logged only when the logger reports itself enabled.
        if (logger.isEnabled()) {
            logger.log("AppCompatActivity should be used", null);
        }
        return createScope;
    }

    @Override
    public final CoroutineScope createScope(boolean immediate) {
        // true picks mainImmediateDispatcher and false the regular main dispatcher. The chosen
        // dispatcher is combined with the result of pc.f_2.a() through plus before the scope is
        // created.
        return CoroutineScopeKt.CoroutineScope((immediate ? this.dispatchers.mainImmediateDispatcher : this.dispatchers.mainDispatcher).plus(pc.f_2.a()));
    }

    @Override
    public final void release() {
    }
}
