/*
 * One report parameter class serves several keys: the constructor overload used picks the key and
 * value, and type records that choice. Most overloads store a fixed key plus a text form of their
 * argument and turn null inputs into the text "null". The reason overload stores its two strings
 * the other way round, and getName and getValue undo this by reading the fields according to type.
 */
package com.yandex.passport.internal.report;

import kotlin.NoWhenBranchMatchedException;
import com.yandex.passport.api.AccountListBranding;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import com.yandex.passport.sloth.command.SlothCommands;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListBrandingParam implements ReportParam {

    /**
     * Codes used: 0 branding, 1 bouncer state, 2 client token, 4 force_native, 5 login properties,
     * 6 reason. Any other value passed to the two-argument constructor, such as 3, stands for a
     * method name.
     */
    public final int type;

    public final String key;

    public final String value;

    public AccountListBrandingParam(LoginProperties loginProperties) {
        this.type = 5;
        this.key = "login_properties";
        String x;
        // A null LoginProperties is reported as the text "null" rather than leaving value null.
        if (loginProperties != null) {
            x = ReportDescriptions.describeLoginProperties(loginProperties);
        } else {
            x = null;
        }
        this.value = x != null ? x : "null";
    }

    public AccountListBrandingParam(BouncerState bouncerState) {
        this.type = 1;
        this.key = "bouncer_parameters";
        String y;
        if (bouncerState != null) {
            y = ReportDescriptions.describeBouncerState(bouncerState);
        } else {
            y = null;
        }
        this.value = y != null ? y : "null";
    }

    public AccountListBrandingParam(ClientToken clientToken) {
        this.type = 2;
        this.key = "client_token";
        // The token's own value is passed to describeClientToken, and a null token gives "null".
        this.value = clientToken != null ? ReportDescriptions.describeClientToken(clientToken.getValue()) : "null";
    }

    public AccountListBrandingParam(AccountListBranding accountListBranding) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(accountListBranding, "accountListShowMode");
        this.key = "account_list_branding";
        String str;
        // Custom is matched by type because it carries data, while the other two kinds are
        // compared with their singletons. Any other subclass throws NoWhenBranchMatchedException,
        // so a new branding kind needs a branch here.
        if (accountListBranding instanceof AccountListBranding.Custom) {
            str = "Custom";
        } else if (Intrinsics.areEqual(accountListBranding, AccountListBranding.WhiteLabel.INSTANCE)) {
            str = "WhiteLabel";
        } else if (Intrinsics.areEqual(accountListBranding, AccountListBranding.Yandex.INSTANCE)) {
            str = "Yandex";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.value = str;
    }

    public AccountListBrandingParam(boolean z10) {
        this.type = 4;
        this.key = "force_native";
        this.value = String.valueOf(z10);
    }

    /** A reason: the text is reported under the "reason" name (type 6 below). */
    public AccountListBrandingParam(String reason) {
        this(reason, 6);
    }

    /**
     * For i10 = 6 the text goes into key and "reason" into value. Any other i10 stores key
     * "method" with the text as value; for example, ("login", 3) reports method=login.
     */
    public AccountListBrandingParam(String str, int i10) {
        this.type = i10;
        if (i10 != 6) {
            Intrinsics.checkNotNullParameter(str, "methodName");
            this.key = "method";
            this.value = str;
            return;
        }
        Intrinsics.checkNotNullParameter(str, "value");
        this.key = str;
        this.value = "reason";
    }


    /**
     * Always true, whichever constructor built the object.
     */
    @Override
    public final boolean isSensitive() {
        return true;
    }


    // Type 6 keeps the reported value in key and the parameter name in value.
    @Override
    public final String getName() {
        switch (this.type) {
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
            // The default branch covers 6 and also every type outside 0–5, so any such type is
            // read with key and value swapped.
            default:
                return this.value;
        }
    }


    @Override
    public final String getValue() {
        switch (this.type) {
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
                return this.key;
        }
    }
}
