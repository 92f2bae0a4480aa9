/*
 * Report parameter whose key and value are fixed at construction: each overload picks a key and
 * turns its argument into text. getName and getValue return the stored fields unchanged whatever
 * the type, so the type code only records which overload built the object.
 */
package com.yandex.passport.internal.report;

import kotlin.NoWhenBranchMatchedException;
import com.yandex.passport.api.DisplayMode;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListShowModeParam implements ReportParam {

    /**
     * Codes: 0 display mode, 1 bouncer result, 2 code, 3 param, 5 mark_plus_users, 6
     * show_close_button. Any other value passed to the boolean overload means
     * is_account_change_allowed.
     */
    public final int type;


    public final String key;

    public final String value;

    public AccountListShowModeParam(DisplayMode displayMode) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(displayMode, "accountListShowMode");
        this.key = "account_list_show_mode";
        // Uses DisplayMode's own toString form.
        this.value = displayMode.toString();
    }

    public AccountListShowModeParam(BouncerResult bouncerResult) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(bouncerResult, "result");
        this.key = "result";
        String str;
        // Singleton results are matched by equality. Error and OpenUrl include their fields, while
        // Exception and Success appear only as "(...)", so their contents never reach the report.
        if (Intrinsics.areEqual(bouncerResult, BouncerResult.Cancelled.INSTANCE)) {
            str = "Cancelled";
        } else if (Intrinsics.areEqual(bouncerResult, BouncerResult.Forbidden.INSTANCE)) {
            str = "Forbidden";
        } else if (Intrinsics.areEqual(bouncerResult, BouncerResult.Pending.INSTANCE)) {
            str = "Pending";
        } else if (bouncerResult instanceof BouncerResult.Error) {
            StringBuilder e10 = androidx.activity.e_2.l("Error(");
            BouncerResult.Error error = (BouncerResult.Error) bouncerResult;
            str = androidx.appcompat.widget.e_2.i(e10.append(error.code).append(", "), error.message, ')');
        } else if (bouncerResult instanceof BouncerResult.Exception) {
            str = "Exception(...)";
        } else if (bouncerResult instanceof BouncerResult.Success) {
            str = "Success(...)";
        } else if (bouncerResult instanceof BouncerResult.OpenUrl) {
            StringBuilder e11 = androidx.activity.e_2.l("OpenUrl(");
            BouncerResult.OpenUrl openUrl = (BouncerResult.OpenUrl) bouncerResult;
            // The url is turned into text with CommonUrl.toStringValue before the title is added.
            str = androidx.appcompat.widget.e_2.i(e11.append((Object) CommonUrl.toStringValue(openUrl.url)).append(", "), openUrl.title, ')');
        } else {
            str = bouncerResult.getClass().getSimpleName(); // None, Empty, Dismissed, Redirect, Failure, Authorized: by name
        }
        this.value = str;
    }

    public AccountListShowModeParam(int i10) {
        this.type = 2;
        this.key = "code";
        this.value = String.valueOf(i10);
    }

    public AccountListShowModeParam(String str) {
        this.type = 3;
        this.key = "param";
        // There is no null check, so a null str leaves value null, whereas the other overloads
        // that allow null substitute "null".
        this.value = str;
    }

    /**
     * i10 chooses the key: 5 gives mark_plus_users, 6 gives show_close_button, and anything else
     * gives is_account_change_allowed. For example, (true, 7) reports
     * is_account_change_allowed=true.
     */
    public AccountListShowModeParam(boolean z10, int i10) {
        this.type = i10;
        if (i10 != 5) {
            if (i10 != 6) {
                this.key = "is_account_change_allowed";
                this.value = String.valueOf(z10);
                return;
            }
            this.key = "show_close_button";
            this.value = String.valueOf(z10);
            return;
        }
        this.key = "mark_plus_users";
        this.value = String.valueOf(z10);
    }


    @Override
    public final boolean isSensitive() {
        return true;
    }


    @Override
    public final String getName() {
        return this.key;
    }


    @Override
    public final String getValue() {
        return this.value;
    }
}
