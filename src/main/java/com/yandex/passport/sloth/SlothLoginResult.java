/*
 * Holds the outcome of a sloth login: the account, its uid, an int-coded login action and an
 * optional extra response string. Equality and hashing cover all four fields. toString prints the
 * login action through a name lookup instead of the raw int.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.account.AccountProvider2;

import enumhash.EnumHashes;
import enums.EnumChecks;

public final class SlothLoginResult implements SlothResult {
    public final AccountProvider2 account;
    public final Account2 uid;
    /**
     * The login action is an int code; it is hashed via EnumHashes.hashOf and compared directly
     * with != in equals.
     */
    public final int loginAction;
    /**
     * May be null; hashCode maps null to 0, and equals compares it null-aware along with the other
     * fields.
     */
    public final String additionalActionResponse;

    public SlothLoginResult(AccountProvider2 account, Account2 uid, int loginAction, String additionalActionResponse) {
        z9.k_2.h(uid, "uid");
        EnumChecks.checkNotNull(loginAction, "loginAction");
        this.account = account;
        this.uid = uid;
        this.loginAction = loginAction;
        this.additionalActionResponse = additionalActionResponse;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("SlothLoginResult(account=");
        builder.append(this.account);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", loginAction=");
        builder.append(androidx.appcompat.widget.a_2.q(this.loginAction));
        builder.append(", additionalActionResponse=");
        return androidx.appcompat.widget.e_2.i(builder, this.additionalActionResponse, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothLoginResult)) {
            return false;
        }
        SlothLoginResult slothLoginResult = (SlothLoginResult) obj;
        if (!z9.k_2.c(this.account, slothLoginResult.account)) {
            return false;
        }
        if (!z9.k_2.c(this.uid, slothLoginResult.uid)) {
            return false;
        }
        if (this.loginAction != slothLoginResult.loginAction) {
            return false;
        }
        if (!z9.k_2.c(this.additionalActionResponse, slothLoginResult.additionalActionResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.account.hashCode();
        // Chains account, uid, loginAction and then the response with multiplier 31. For example,
        // hashes 1, 2 and 3 with a null response give ((1*31+2)*31+3)*31+0 = 31806.
        int result = (EnumHashes.hashOf(this.loginAction) + ((this.uid.hashCode() + (hashCode * 31)) * 31)) * 31;
        String str = this.additionalActionResponse;
        return result + (str == null ? 0 : str.hashCode());
    }
}
