/*
 * Describes a phone-only account entry: its master account, the phone string and an optional
 * override for the delete message. equals, hashCode and toString treat it as a value over those
 * three fields.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.internal.account.MasterAccount;

import kotlin.jvm.internal.Intrinsics;

public final class Phonish {

    public final MasterAccount masterAccount;

    public final String phone;

    public final String deleteMessageOverride;

    public Phonish(
        MasterAccount masterAccount,
        String phone,
        String deleteMessageOverride
    ) {
        // Nulls in masterAccount or phone are rejected at construction, which lets hashCode
        // dereference both without checks. deleteMessageOverride alone may be null.
        Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.masterAccount = masterAccount;
        this.phone = phone;
        this.deleteMessageOverride = deleteMessageOverride;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Phonish)) return false;
        Phonish that = (Phonish) other;
        if (!Intrinsics.areEqual(this.masterAccount, that.masterAccount)) return false;
        if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if (!Intrinsics.areEqual(this.deleteMessageOverride, that.deleteMessageOverride)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null deleteMessageOverride adds 0, so the result is (masterAccount hash * 31
        // + phone hash) * 31.
        int result = masterAccount.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + (deleteMessageOverride == null ? 0 : deleteMessageOverride.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Phonish(masterAccount=" + masterAccount + ", phone=" + phone + ", deleteMessageOverride="
                + deleteMessageOverride + ')';
    }
}
