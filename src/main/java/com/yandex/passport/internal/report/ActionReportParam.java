/*
 * Turns one of several app values into a single named report entry whose name and value strings
 * are fixed at construction. Each constructor picks a key, stores a kind tag from 0 to 6 and
 * renders its argument into value. getName and getValue then return those two strings for every
 * kind, and isSensitive reports true for all of them. Sealed-type arguments are matched case by
 * case, and a type the constructor does not recognize throws NoWhenBranchMatchedException instead
 * of producing an entry.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.bouncer.model.BouncerEvent;
import com.yandex.passport.internal.ui.domik.DomikExternalAuthRequest;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothWish;
import com.yandex.passport.internal.usecase.AccessCheckUseCase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ActionReportParam implements ReportParam {
    /**
     * Records which constructor ran; it does not change what getName or getValue return.
     */
    public final int kind;
    public final String key;
    public final String value;

    @Override
    public final String getName() {
        // Every branch, default included, yields key, so a kind outside 0 to 6 behaves the same.
        switch (this.kind) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            case 2:
                return this.key;
            case 3:
                return this.key;
            case 4:
                return this.key;
            case 5:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            case 5:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    /**
     * Kind 6, under key result; the value is whatever toString gives for the wish.
     */
    public ActionReportParam(WebCardSlothWish webCardSlothWish) {
        this.kind = 6;
        this.key = "result";
        this.value = webCardSlothWish.toString();
    }

    /**
     * Events that are singletons are compared by equality and get fixed labels, while events that
     * carry data are checked by type.
     */
    public ActionReportParam(BouncerEvent bouncerEvent) {
        this.kind = 0;
        this.key = "bouncer_event";
        String str;
        if (Intrinsics.areEqual(bouncerEvent, BouncerEvent.Close.INSTANCE)) {
            str = "Close";
        } else if (Intrinsics.areEqual(bouncerEvent, BouncerEvent.ShowRoundabout.INSTANCE)) {
            str = "ShowRoundabout";
        } else if (Intrinsics.areEqual(bouncerEvent, BouncerEvent.SlothFailedToProcess.INSTANCE)) {
            str = "SlothFailedToProcess";
        } else if (bouncerEvent instanceof BouncerEvent.FinishWithResult) {
            // Builds, for example, FinishWithResult(uid = <uid>) from the builder returned for the
            // prefix, then appends the uid's string form and a closing parenthesis.
            StringBuilder builder = androidx.activity.e_2.l("FinishWithResult(uid = ");
            builder.append(((BouncerEvent.FinishWithResult) bouncerEvent).uid);
            builder.append(')');
            str = builder.toString();
        } else if (bouncerEvent instanceof BouncerEvent.FallbackResult) {
            // Only the kind of the result is written out, so the account and tokens it holds stay out.
            str = "FallbackResult(result = " + ((BouncerEvent.FallbackResult) bouncerEvent).result.getClass().getSimpleName() + ')';
        } else {
            // These five types are rendered with their own toString.
            boolean described = bouncerEvent instanceof BouncerEvent.LoadSloth
                    || bouncerEvent instanceof BouncerEvent.OnSlothResult
                    || bouncerEvent instanceof BouncerEvent.SelectAccount
                    || bouncerEvent instanceof BouncerEvent.Wish
                    || bouncerEvent instanceof BouncerEvent.Error;
            // Any type not listed above throws NoWhenBranchMatchedException
            // instead of being reported.
            if (!described) {
                throw new NoWhenBranchMatchedException();
            }
            str = bouncerEvent.toString();
        }
        this.value = str;
    }

    /**
     * Starts from passed and overwrites it only for Denied or Needed, so Passed.INSTANCE keeps the
     * default; a Needed state gives needed: followed by the debug form of its url.
     */
    public ActionReportParam(AccessCheckUseCase.State state) {
        this.kind = 1;
        this.key = "state";
        String str = "passed";
        if (state instanceof AccessCheckUseCase.State.Denied) {
            str = "denied";
        } else if (state instanceof AccessCheckUseCase.State.Needed) {
            StringBuilder builder = androidx.activity.e_2.l("needed:");
            builder.append(CommonUrl.toDebugString(((AccessCheckUseCase.State.Needed) state).url));
            str = builder.toString();
        } else if (!Intrinsics.areEqual(state, AccessCheckUseCase.State.Passed.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        this.value = str;
    }

    /**
     * The boolean renders as true or false under push_permission.
     */
    public ActionReportParam(boolean z) {
        this.kind = 5;
        this.key = "push_permission";
        this.value = String.valueOf(z);
    }

    /**
     * The int is stored in decimal form under count, so 42 becomes "42".
     */
    public ActionReportParam(int i) {
        this.kind = 2;
        this.key = "count";
        this.value = String.valueOf(i);
    }

    /**
     * The second argument only selects this overload over the count one; the value is computed
     * from i alone by q.
     */
    public ActionReportParam(int i, g.d_2 marker) {
        this.kind = 4;
        this.key = "login_action";
        this.value = androidx.appcompat.widget.a_2.q(i);
    }

    public ActionReportParam(DomikExternalAuthRequest domikExternalAuthRequest) {
        this.kind = 3;
        this.key = "external_request";
        // String.valueOf turns a null request into the text null instead of throwing.
        this.value = String.valueOf(domikExternalAuthRequest);
    }
}
