/*
 * Starts push-registration work in one of two ways, chosen by an int type. It either enqueues the
 * action's Intent on PassportPushRegistrationService through JobIntentService, or launches a
 * PushRegistrationJob coroutine on the IO dispatcher. The injected context, scope factory,
 * dispatchers and use case are held unchanged for every call.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.dispatch.CommonUtils;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrationRunner {
    public final Context context;
    public final ScopeFactory coroutineScopes;
    public final CoroutineDispatchers coroutineDispatchers;
    public final PassportPushRegistrationUseCase useCase;

    public PushRegistrationRunner(Context context, ScopeFactory scopeFactory, CoroutineDispatchers coroutineDispatchers, PassportPushRegistrationUseCase passportPushRegistrationUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scopeFactory, "coroutineScopes");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(passportPushRegistrationUseCase, "passportPushRegistrationUseCase");
        this.context = context;
        this.coroutineScopes = scopeFactory;
        this.coroutineDispatchers = coroutineDispatchers;
        this.useCase = passportPushRegistrationUseCase;
    }

    /**
     * A type of 0 throws before anything runs, and a type above 2 falls through both branches and
     * does nothing. For example, type 2 gives c10 = 1 and takes the coroutine path.
     */
    public final void dispatch(int i10, PushRegistrationAction pushRegistrationAction) {
        CommonUtils.checkNotNull(i10, "type");
        if (i10 == 0) {
            throw null;
        }
        // Type 1 enqueues the work on the service, type 2 runs the use case in a coroutine.
        int c10 = i10 - 1;
        if (c10 == 0) {
            Intent intent = pushRegistrationAction.createIntent();
            // Every action is enqueued with the same fixed job id and the same service class.
            JobIntentService.enqueueWork(this.context, PassportPushRegistrationService.class, 542961, intent);
        } else if (c10 == 1) {
            // A new scope is created on each call, so each launch does not depend on earlier ones;
            // the job receives this runner and the action.
            CoroutineScope scope = this.coroutineScopes.createScope(false);
            BuildersKt.launch(scope, this.coroutineDispatchers.getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PushRegistrationJob(this, pushRegistrationAction, null));
        }
    }
}
