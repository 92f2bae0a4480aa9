/*
 * Reports a list of accounts as one text value under the key "accounts". The constructor joins the
 * list eagerly with the inner AccountMapper, which renders each DefaultAccount's type, primary
 * display name, plus flag and variant inside parentheses.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.ui.bouncer.roundabout.items.DefaultAccount;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsParam implements ReportParam {



    public final String key = "accounts";
    public final String value;

    public AccountsParam(List<DefaultAccount> list) {

        // Items are separated by commas and follow a prefix holding the list size. The limit of -1
        // means no item is cut, so "..." is never added, and an empty list yields only the prefix.
        this.value = CollectionsKt.joinToString(list, ",", androidx.activity.e_2.l("size=").append(list.size()).append(':').toString(), "", -1, "...", new AccountsParam.AccountMapper());
    }

    /**
     * An inner class, so it can reach AccountsParam.this; a null account makes invoke throw.
     */
    public final class AccountMapper extends Lambda implements Function1 {
        public AccountMapper() {
            super(1);
        }


        @Override
        public final Object invoke(Object obj) {
            DefaultAccount defaultAccount = (DefaultAccount) obj;
            Intrinsics.checkNotNullParameter(defaultAccount, "account");
            Objects.requireNonNull(AccountsParam.this);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("(type=");
            sb2.append(defaultAccount.masterAccount.getAccountType());
            sb2.append(", name=");
            sb2.append(defaultAccount.primaryDisplayName);
            sb2.append(", hasPlus=");
            sb2.append(defaultAccount.hasPlus);
            sb2.append(", variant=");
            sb2.append(defaultAccount.variant);
            sb2.append(')');
            return sb2.toString();
        }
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
