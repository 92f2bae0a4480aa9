/*
 * Turns each BouncerState2 into what the bouncer activity shows. render first logs and reports the
 * whole state, then branches on the result. When the result is anything but None, it reports the
 * result's details, converts it into the matching BouncerApiResult, and hands that with the
 * activity to e9.a_2.n. It then returns without touching the screen. Only while the result is None
 * does it pick one slab per UiState subtype, bind it and show it in the UI container. The renderer
 * keeps no mutable state of its own; every decision comes from the state passed in.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.dorvivex.darkside.slab.BindableSlab;
import com.yandex.passport.api.BouncerApiResult;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.report.ActionReportParam;
import com.yandex.passport.internal.report.AccountListShowModeParam;
import com.yandex.passport.internal.report.BouncerScope;
import com.yandex.passport.internal.report.ChallengeParam;
import com.yandex.passport.internal.report.ContextReportParam;
import com.yandex.passport.internal.report.AccountListBrandingParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.StateParam;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundSlab;
import com.yandex.passport.internal.ui.bouncer.loading.WaitConnectionSlab;
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import com.yandex.passport.internal.ui.bouncer.model.UiState;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothHost;
import com.yandex.passport.internal.ui.common.web.WebData;
import com.yandex.passport.internal.ui.common.web.WebViewSlab;
import com.yandex.passport.sloth.command.SlothCommands;
import com.yandex.passport.sloth.ui.SlothSlab;
import com.yandex.passport.sloth.ui.SlothUiData;

import kotlin.NoWhenBranchMatchedException;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2;
import z9.Intrinsics;

public final class BouncerRenderer implements mvi.Renderer<BouncerState2> {

    /**
     * Passed along with every BouncerApiResult in the result branch of render.
     */
    public final Activity activity;
    /**
     * Its sloth value supplies the SlothSlab used for UiState.Sloth.
     */
    public final BouncerSlothHost slothSlabProvider;
    public final BouncerActivityUi ui;
    /**
     * Its scope, and the wish source itself, go to each ChallengeResultCollector created in
     * render.
     */
    public final BouncerWishSource wishSource;
    public final RoundaboutSlab roundaboutSlab;
    public final LoadingSlab loadingSlab;
    public final LoadingWithBackgroundSlab loadingWithBackgroundSlab;
    public final ErrorSlab errorSlab;
    public final FallbackSlab fallbackSlab;
    public final WebViewSlab webViewSlab;
    public final WrongAccountSlab wrongAccountSlab;
    public final WaitConnectionSlab waitConnectionSlab;
    public final BouncerReporter reporter;

    /**
     * Every argument is passed to checkNotNullParameter with its own name before any field is
     * stored.
     */
    public BouncerRenderer(Activity activity,
                           BouncerSlothHost slothSlabProvider,
                           BouncerActivityUi ui,
                           BouncerWishSource wishSource,
                           RoundaboutSlab roundaboutSlab,
                           LoadingSlab loadingSlab,
                           LoadingWithBackgroundSlab loadingWithBackgroundSlab,
                           ErrorSlab errorSlab,
                           FallbackSlab fallbackSlab,
                           WebViewSlab webViewSlab,
                           WrongAccountSlab wrongAccountSlab,
                           WaitConnectionSlab waitConnectionSlab,
                           BouncerReporter reporter) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(slothSlabProvider, "slothSlabProvider");
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(roundaboutSlab, "roundaboutSlab");
        Intrinsics.checkNotNullParameter(loadingSlab, "loadingSlab");
        Intrinsics.checkNotNullParameter(loadingWithBackgroundSlab, "loadingWithBackgroundSlab");
        Intrinsics.checkNotNullParameter(errorSlab, "errorSlab");
        Intrinsics.checkNotNullParameter(fallbackSlab, "fallbackSlab");
        Intrinsics.checkNotNullParameter(webViewSlab, "webViewSlab");
        Intrinsics.checkNotNullParameter(wrongAccountSlab, "wrongAccountSlab");
        Intrinsics.checkNotNullParameter(waitConnectionSlab, "waitConnectionSlab");
        Intrinsics.checkNotNullParameter(reporter, "reporter");

        this.activity = activity;
        this.slothSlabProvider = slothSlabProvider;
        this.ui = ui;
        this.wishSource = wishSource;
        this.roundaboutSlab = roundaboutSlab;
        this.loadingSlab = loadingSlab;
        this.loadingWithBackgroundSlab = loadingWithBackgroundSlab;
        this.errorSlab = errorSlab;
        this.fallbackSlab = fallbackSlab;
        this.webViewSlab = webViewSlab;
        this.wrongAccountSlab = wrongAccountSlab;
        this.waitConnectionSlab = waitConnectionSlab;
        this.reporter = reporter;
    }

    @Override
    public final void render(BouncerState2 state2) {
        Intrinsics.checkNotNullParameter(state2, "state");
        // The message string is built only inside the isEnabled check.
        if (logging.Logger.isEnabled()) {
            logging.Logger.log(logging.LogLevel.DEBUG, null, androidx.activity.e_2.l("render state ").append(state2).toString(), 8);
        }
        BouncerReporter bouncerReporter = this.reporter;
        BouncerScope.RendererScope.RenderScope renderScope = BouncerScope.RendererScope.RenderScope.INSTANCE;
        // One report per render carries the ui state, result, login properties, bouncer
        // parameters, challenge state and phone number, whether or not a result ends the flow
        // below.
        bouncerReporter.report(renderScope, new ReportParam[]{new StateParam(state2.uiState), new AccountListShowModeParam(state2.result), new AccountListBrandingParam(state2.loginProperties), new AccountListBrandingParam(state2.bouncerParameters), new ChallengeParam(state2.challengeState), new ContextReportParam(state2.phoneNumber, 5)});
        // Any result other than None ends rendering: the result is reported and delivered, and no
        // slab is bound or shown.
        if (!Intrinsics.areEqual(state2.result, BouncerResult.None.INSTANCE)) {
            BouncerResult result = state2.result;
            if (Intrinsics.areEqual(result, BouncerResult.Cancelled.INSTANCE)
                    || Intrinsics.areEqual(result, BouncerResult.Empty.INSTANCE)
                    || Intrinsics.areEqual(result, BouncerResult.None.INSTANCE)
                    || result instanceof BouncerResult.Failure
                    || result instanceof BouncerResult.Dismissed) {
                // These results are reported with the result alone; Redirect adds its url, and
                // Authorized adds the account, action, properties and state.
                this.reporter.report(renderScope, new AccountListShowModeParam(result));
            } else if (result instanceof BouncerResult.Redirect) {
                this.reporter.report(renderScope, new AccountListShowModeParam(result), new ContextReportParam(((BouncerResult.Redirect) result).url));
            } else if (result instanceof BouncerResult.Authorized) {
                BouncerResult.Authorized authorized = (BouncerResult.Authorized) result;
                this.reporter.report(renderScope, new AccountListShowModeParam(result), new StateParam(authorized.masterAccount), new ActionReportParam(authorized.action, null), new AccountListBrandingParam(authorized.properties), new StateParam(authorized.state));
            }
            Activity activity = this.activity;
            BouncerResult bouncerResult = state2.result;
            // Dismissed is delivered as Cancelled, so API callers cannot tell the two apart.
            if (Intrinsics.areEqual(bouncerResult, BouncerResult.Cancelled.INSTANCE) || bouncerResult instanceof BouncerResult.Dismissed) {
                e9.a_2.n(activity, BouncerApiResult.Cancelled.INSTANCE);
            } else if (bouncerResult instanceof BouncerResult.Redirect) {
                e9.a_2.n(activity, new BouncerApiResult.Redirect(((BouncerResult.Redirect) state2.result).url));
            } else if (Intrinsics.areEqual(bouncerResult, BouncerResult.Empty.INSTANCE)) {
                e9.a_2.n(activity, BouncerApiResult.Empty.INSTANCE);
            } else if (bouncerResult instanceof BouncerResult.Authorized) {
                BouncerResult.Authorized authorized = (BouncerResult.Authorized) state2.result;
                String phone = authorized.phone;
                // The phone sent back prefers the one in the Authorized result and falls back to
                // the state's phoneNumber. For example, a null authorized.phone with state phone X
                // sends X.
                e9.a_2.n(activity, new BouncerApiResult.Authorized(authorized.masterAccount.getUid(), authorized.masterAccount.getPrimaryDisplayName(), authorized.action, authorized.state, authorized.source, phone == null ? state2.phoneNumber : phone, authorized.masterAccount.toPassportAccount()));
            } else if (bouncerResult instanceof BouncerResult.Failure) {
                BouncerResult.Failure failure = (BouncerResult.Failure) state2.result;
                // Failure carries its uid and reason into BouncerApiResult.Failed.
                e9.a_2.n(activity, new BouncerApiResult.Failed(failure.uid, failure.reason));
            }
            // Returning here skips slab selection, so the container is not updated for a state
            // that has a result.
            return;
        }
        UiState uiState = state2.uiState;
        // Exactly one slab is chosen per UiState subtype, and this same variable is shown at the
        // end.
        BindableSlab slab;
        if (uiState instanceof UiState.Error) {
            slab = this.errorSlab;
            slab.bind(uiState);
        } else if (uiState instanceof UiState.Loading) {
            // showBackground picks between the two loading slabs; both receive the same uiState.
            if (((UiState.Loading) uiState).showBackground) {
                slab = this.loadingWithBackgroundSlab;
                slab.bind(uiState);
            } else {
                slab = this.loadingSlab;
                slab.bind(uiState);
            }
        } else if (uiState instanceof UiState.Roundabout) {
            slab = this.roundaboutSlab;
            slab.bind(uiState);
        } else if (uiState instanceof UiState.Sloth) {
            // The Sloth slab is bound with a SlothUiData wrapping the state's interactor, not with
            // the UiState itself.
            slab = (SlothSlab) this.slothSlabProvider.sloth.getValue();
            slab.bind(new SlothUiData(((UiState.Sloth) uiState).interactor));
        } else if (uiState instanceof UiState.Fallback) {
            slab = this.fallbackSlab;
            slab.bind(uiState);
        } else if (uiState instanceof UiState.Challenge) {
            slab = this.webViewSlab;
            UiState.Challenge challenge = (UiState.Challenge) uiState;
            // Challenge binds the web view slab to the WebData rather than to the UiState, and
            // passes the same data and uid to the collector.
            WebData<Boolean> data = challenge.webCase;
            Uid uid = challenge.uid;
            // Collect the challenge result in the wish source scope
            pc.f_2.d(this.wishSource.scope, null, 0, new ChallengeResultCollector(this.wishSource, uid, data, null), 3);
            slab.bind(data);
        } else if (uiState instanceof UiState.Idle) {
            slab = this.wrongAccountSlab;
            slab.bind(uiState);
        } else {
            // Initial is the last subtype handled; any other UiState throws
            // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
            if (!(uiState instanceof UiState.Initial)) {
                throw new NoWhenBranchMatchedException();
            }
            slab = this.waitConnectionSlab;
            slab.bind(uiState);
        }
        // Every branch binds its slab before this call, so the slab already carries the current
        // state when the container shows it.
        this.ui.container.show(slab);
    }
}
