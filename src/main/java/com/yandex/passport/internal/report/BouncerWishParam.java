/*
 * Report parameter built from one of four inputs: an app id, a bouncer wish, a new-token flag or a
 * throwable. Each constructor sets a fixed key and a text value, and getName and getValue return
 * those fields for every type, so the type code only records which constructor was used.
 */
package com.yandex.passport.internal.report;

import kotlin.NoWhenBranchMatchedException;
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2;
import com.yandex.passport.sloth.command.SlothCommands;
import kotlin.jvm.internal.Intrinsics;

public final class BouncerWishParam implements ReportParam {

    /**
     * Codes: 0 app id, 1 wish, 2 is_new_token, 3 throwable.
     */
    public final int type;


    public final String key;

    public final String value;

    public BouncerWishParam(String str) {
        this.type = 0;
        this.key = "app_id";
        // The app id is stored as given, so a null id leaves value null.
        this.value = str;
    }

    public BouncerWishParam(BouncerAction2 bouncerAction2) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(bouncerAction2, "wish");
        this.key = "bouncer_wish";
        String str;
        // Wishes without arguments are matched against their singletons and reported by bare name.
        // A wish of an unlisted subclass throws NoWhenBranchMatchedException, so a new wish kind
        // needs a branch here.
        if (Intrinsics.areEqual(bouncerAction2, BouncerAction2.AddNewAccount.INSTANCE)) {
            str = "AddNewAccount";
        } else if (Intrinsics.areEqual(bouncerAction2, BouncerAction2.Back.INSTANCE)) {
            str = "Back";
        } else if (Intrinsics.areEqual(bouncerAction2, BouncerAction2.Cancel.INSTANCE)) {
            str = "Cancel";
        } else if (Intrinsics.areEqual(bouncerAction2, BouncerAction2.Restart.INSTANCE)) {
            str = "Restart";
        } else if (bouncerAction2 instanceof BouncerAction2.ActivityOpen) {
            // Wishes that carry an account or properties are described with the ReportDescriptions
            // helpers. SelectChild is shown only as "(...)".
            str = androidx.activity.e_2.l("ActivityOpen(")
                    .append(ReportDescriptions.describeLoginProperties(((BouncerAction2.ActivityOpen) bouncerAction2).loginProperties))
                    .append(')').toString();
        } else if (bouncerAction2 instanceof BouncerAction2.DeleteAccount) {
            str = androidx.activity.e_2.l("DeleteAccount(")
                    .append(ReportDescriptions.describeMasterAccount(((BouncerAction2.DeleteAccount) bouncerAction2).accountToDelete))
                    .append(')').toString();
        } else if (bouncerAction2 instanceof BouncerAction2.OnChallengeResult) {
            // Challenge and fallback results are reported through their own toString, so whatever
            // that prints reaches the report.
            str = bouncerAction2.toString();
        } else if (bouncerAction2 instanceof BouncerAction2.OnFallbackResult) {
            str = bouncerAction2.toString();
        } else if (bouncerAction2 instanceof BouncerAction2.SelectAccount) {
            str = androidx.activity.e_2.l("SelectAccount(")
                    .append(ReportDescriptions.describeMasterAccount(((BouncerAction2.SelectAccount) bouncerAction2).selectedAccount))
                    .append(')').toString();
        } else if (bouncerAction2 instanceof BouncerAction2.SelectChild) {
            str = "SelectChild(...)";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.value = str;
    }

    public BouncerWishParam(Throwable th) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(th, "th");
        this.key = "throwable";
        // The whole stack trace, causes included, becomes the value, so it can be long.
        this.value = kotlin.ExceptionsKt.stackTraceToString(th);
    }

    public BouncerWishParam(boolean z10) {
        this.type = 2;
        this.key = "is_new_token";
        this.value = String.valueOf(z10);
    }


    @Override
    public final boolean isSensitive() {
        return true;
    }


    @Override
    public final String getName() {
        // Every branch returns key, so the result does not depend on type; getValue below likewise
        // always returns value.
        switch(this.type) {
            case 0:
                return this.key;

            case 1:
                return this.key;

            case 2:
                return this.key;

            default:
                return this.key;
        }
    }


    @Override
    public final String getValue() {
        switch(this.type) {
            case 0:
                return this.value;

            case 1:
                return this.value;

            case 2:
                return this.value;

            default:
                return this.value;
        }
    }

}
