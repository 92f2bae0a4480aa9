/*
 * Report parameter whose key and value depend on the constructor used, which type records. Most
 * constructors store a fixed key and a text value, substituting "null" for null inputs. Type 3
 * stores its pair reversed, and getName and getValue undo this.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.model.UiState;
import com.yandex.passport.sloth.command.SlothCommands;
import kotlin.jvm.internal.Intrinsics;

public final class StateParam implements ReportParam {

    /**
     * Not final because the one-string constructor sets it again after delegating. Codes: 0
     * additional_action_response, 1 state, 2 caller's key, 3 param_value, 4 is_finishing, 5
     * master_account.
     */
    public int type;

    public final String key;

    public final String value;

    public StateParam(UiState uiState) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(uiState, "state");
        this.key = "state";
        this.value = ReportDescriptions.describeUiState(uiState);
    }

    /**
     * The key is taken from the caller unchecked and may be null; only the value must be non-null.
     */
    public StateParam(String str, String str2) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(str2, "value");
        this.key = str;
        this.value = str2;
    }

    /**
     * Any i10 other than 3 reports additional_action_response and turns null into "null"; i10 = 3
     * reports the text under the name "param_value". For example, (null, 0) gives
     * additional_action_response with the text "null".
     */
    public StateParam(String str, int i10) {
        this.type = i10;
        if (i10 != 3) {
            this.key = "additional_action_response";
            if (str == null) {
                str = "null";
            }
            this.value = str;
            return;
        }
        Intrinsics.checkNotNullParameter(str, "value");
        this.key = str;
        this.value = "param_value";
    }


    @Override
    public final boolean isSensitive() {
        return true;
    }


    // Type 3 keeps the reported value in key and the parameter name in value.
    @Override
    public final String getName() {
        switch(this.type) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            case 2:
                return this.key;
            case 3:
                return this.value;
            case 4:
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
            case 3:
                return this.key;
            case 4:
                return this.value;
            default:
                return this.value;
        }
    }

    public StateParam(MasterAccount masterAccount) {
        this.type = 5;
        this.key = "master_account";
        String w;
        if (masterAccount != null) {
            w = ReportDescriptions.describeMasterAccount(masterAccount);
        } else {
            w = null;
        }
        this.value = w != null ? w : "null";
    }

    /**
     * Delegates with type 0, so the value is reported under additional_action_response, and the
     * reassignment leaves type at 0.
     */
    public StateParam(String str) {
        this(str, 0);
        this.type = 0;
    }

    public StateParam(boolean z10) {
        this.type = 4;
        this.key = "is_finishing";
        this.value = String.valueOf(z10);
    }

}
