/*
 * Collects seven combiner objects into the list exposed through CombinerProvider<BouncerAction,
 * BouncerState2>, so each entry works with both actions and state. As in the main list, the
 * constructor null-checks and stores its inputs. get assembles a fresh list from them on each
 * call.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2;
import com.yandex.passport.sloth.command.SlothCommands;
import kotlin.jvm.internal.Intrinsics;
import mvi.Combiner;
import mvi.CombinerProvider;

import java.util.List;

public final class ModelMiddlewareList implements CombinerProvider<BouncerAction, BouncerState2> {

    public final DeleteAccountMiddleware deleteAccount;

    public final GetClientTokenMiddleware getClientToken;

    public final VerifyResultMiddleware verifyResult;

    public final FinishRegistrationMiddleware finishRegistration;

    public final ProcessEventMiddleware processEvent;

    /**
     * Router sits in the same list as the middlewares, so it must also be a
     * Combiner<BouncerAction, BouncerState2>.
     */
    public final Router route;

    public final RestartMiddleware restart;

    public ModelMiddlewareList(
            DeleteAccountMiddleware deleteAccount,
            GetClientTokenMiddleware getClientToken,
            VerifyResultMiddleware verifyResult,
            FinishRegistrationMiddleware finishRegistration,
            ProcessEventMiddleware processEvent,
            Router route,
            RestartMiddleware restart) {
        Intrinsics.checkNotNullParameter(deleteAccount, "deleteAccount");
        Intrinsics.checkNotNullParameter(getClientToken, "getClientToken");
        Intrinsics.checkNotNullParameter(verifyResult, "verifyResult");
        Intrinsics.checkNotNullParameter(finishRegistration, "finishRegistration");
        Intrinsics.checkNotNullParameter(processEvent, "processEvent");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(restart, "restart");
        this.deleteAccount = deleteAccount;
        this.getClientToken = getClientToken;
        this.verifyResult = verifyResult;
        this.finishRegistration = finishRegistration;
        this.processEvent = processEvent;
        this.route = route;
        this.restart = restart;
    }

    @Override
    public final List<Combiner<BouncerAction, BouncerState2>> get() {
        // Entries keep the order from deleteAccount to restart; the list reuses the held instances
        // rather than creating new ones.
        return SlothCommands.asList(new Combiner[]{
                this.deleteAccount,
                this.getClientToken,
                this.verifyResult,
                this.finishRegistration,
                this.processEvent,
                this.route,
                this.restart});
    }
}
