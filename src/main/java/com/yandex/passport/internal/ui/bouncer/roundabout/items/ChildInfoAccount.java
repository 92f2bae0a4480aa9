/*
 * Holds the immutable display data for one child account entry: the child account model, the login
 * properties it came with, the names and avatar to show, and a Plus flag. The constructor stores
 * values without checks. equals, hashCode and toString each cover all six fields in the same
 * order, so two instances built from equal inputs compare and hash alike.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.AccountModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChildInfoAccount {

    public final AccountModel.ChildAccount childAccount;

    public final LoginProperties loginProperties;

    public final String primaryDisplayName;

    public final String displayLogin;

    public final String avatarUrl;

    public final boolean hasPlus;

    /** The login shown under the name (Kotlin slabs read it as {@code originalLogin}). */
    public final String getOriginalLogin() {
        return this.displayLogin;
    }

    /**
     * Arguments are stored as given, with no null checks. hashCode later dereferences every
     * reference field except avatarUrl, so avatarUrl is the only one that may be null there.
     */
    public ChildInfoAccount(
        AccountModel.ChildAccount childAccount,
        LoginProperties loginProperties,
        String primaryDisplayName,
        String displayLogin,
        String avatarUrl,
        boolean hasPlus
    ) {

        this.childAccount = childAccount;
        this.loginProperties = loginProperties;
        this.primaryDisplayName = primaryDisplayName;
        this.displayLogin = displayLogin;
        this.avatarUrl = avatarUrl;
        this.hasPlus = hasPlus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChildInfoAccount)) return false;
        ChildInfoAccount that = (ChildInfoAccount) other;
        // Intrinsics.areEqual is null-safe, so a null field matches only another null field.
        if (!Intrinsics.areEqual(this.childAccount, that.childAccount)) return false;
        if (!Intrinsics.areEqual(this.loginProperties, that.loginProperties)) return false;
        if (!Intrinsics.areEqual(this.primaryDisplayName, that.primaryDisplayName)) return false;
        if (!Intrinsics.areEqual(this.displayLogin, that.displayLogin)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        if (this.hasPlus != that.hasPlus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31. hasPlus adds 1 or 0 at the last step, so two items
        // that differ only in that flag hash exactly 1 apart.
        int result = childAccount.hashCode();
        result = 31 * result + loginProperties.hashCode();
        result = 31 * result + primaryDisplayName.hashCode();
        result = 31 * result + displayLogin.hashCode();
        result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = 31 * result + (hasPlus ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // avatarUrl is shown through CommonUrl.toDebugString instead of raw, and as the text null
        // when absent.
        return "ChildInfoAccount(childAccount=" + childAccount + ", loginProperties=" + loginProperties
                + ", primaryDisplayName=" + primaryDisplayName + ", displayLogin=" + displayLogin + ", avatarUrl="
                + (avatarUrl == null ? "null" : (Object) CommonUrl.toDebugString(avatarUrl)) + ", hasPlus=" + hasPlus + ')';
    }
}
