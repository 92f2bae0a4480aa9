/*
 * Carries what one regular account row needs: the master account, primary and secondary names,
 * login, avatar, Plus flag, a RoundaboutItem variant and an optional replacement for the delete
 * message. The constructor only assigns fields. Equality, hashing and the string form all walk the
 * eight fields in declaration order and agree with each other, so instances behave as values.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.account.MasterAccount;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAccount {

    public final MasterAccount masterAccount;

    public final String primaryDisplayName;

    public final String secondaryDisplayName;

    public final String displayLogin;

    public final String avatarUrl;

    public final boolean hasPlus;

    public final RoundaboutItem variant;

    public final String deleteMessageOverride;

    /**
     * No argument is checked. hashCode dereferences masterAccount, primaryDisplayName and variant
     * directly, so those three must be non-null, while the other four strings may be null.
     */
    public DefaultAccount(
        MasterAccount masterAccount,
        String primaryDisplayName,
        String secondaryDisplayName,
        String displayLogin,
        String avatarUrl,
        boolean hasPlus,
        RoundaboutItem variant,
        String deleteMessageOverride
    ) {
        this.masterAccount = masterAccount;
        this.primaryDisplayName = primaryDisplayName;
        this.secondaryDisplayName = secondaryDisplayName;
        this.displayLogin = displayLogin;
        this.avatarUrl = avatarUrl;
        this.hasPlus = hasPlus;
        this.variant = variant;
        this.deleteMessageOverride = deleteMessageOverride;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultAccount)) return false;
        DefaultAccount that = (DefaultAccount) other;
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.masterAccount, that.masterAccount)) return false;
        if (!Intrinsics.areEqual(this.primaryDisplayName, that.primaryDisplayName)) return false;
        if (!Intrinsics.areEqual(this.secondaryDisplayName, that.secondaryDisplayName)) return false;
        if (!Intrinsics.areEqual(this.displayLogin, that.displayLogin)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        if (this.hasPlus != that.hasPlus) return false;
        if (!Intrinsics.areEqual(this.variant, that.variant)) return false;
        if (!Intrinsics.areEqual(this.deleteMessageOverride, that.deleteMessageOverride)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the result by 31 and adds the next field's hash, using 0 for a null
        // optional field. Two steps follow hasPlus, so flipping only that flag shifts the result
        // by 31*31 = 961. Overflow wraps silently as int arithmetic.
        int result = masterAccount.hashCode();
        result = 31 * result + primaryDisplayName.hashCode();
        result = 31 * result + (secondaryDisplayName == null ? 0 : secondaryDisplayName.hashCode());
        result = 31 * result + (displayLogin == null ? 0 : displayLogin.hashCode());
        result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = 31 * result + (hasPlus ? 1 : 0);
        result = 31 * result + variant.hashCode();
        result = 31 * result + (deleteMessageOverride == null ? 0 : deleteMessageOverride.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only avatarUrl is masked through CommonUrl.toDebugString; names, login and the delete
        // message appear verbatim.
        return "DefaultAccount(masterAccount=" + masterAccount + ", primaryDisplayName=" + primaryDisplayName
                + ", secondaryDisplayName=" + secondaryDisplayName + ", displayLogin=" + displayLogin + ", avatarUrl="
                + (avatarUrl == null ? "null" : (Object) CommonUrl.toDebugString(avatarUrl)) + ", hasPlus=" + hasPlus + ", variant="
                + variant + ", deleteMessageOverride=" + deleteMessageOverride + ')';
    }
}
