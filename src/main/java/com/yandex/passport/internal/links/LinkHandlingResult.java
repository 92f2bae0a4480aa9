/*
 * Value class for the outcome of link handling. It holds a card URI, an optional current account,
 * a list of accounts, a LinkMode and an optional browser string. cardUri, relevantAccounts and
 * mode are checked for null in the constructor; currentAccount and browser may be null. equals,
 * hashCode and toString all use the same five fields, so equal results hash alike.
 */
package com.yandex.passport.internal.links;

import android.net.Uri;

import androidx.activity.e_2;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkHandlingResult {
    public final Uri cardUri;
    public final MasterAccount currentAccount;
    public final List<MasterAccount> relevantAccounts;
    public final LinkMode mode;
    public final String browser;

    public LinkHandlingResult(Uri uri, MasterAccount account, List<? extends MasterAccount> list, LinkMode linkMode, String str) {
        Intrinsics.checkNotNullParameter(uri, "cardUri");
        Intrinsics.checkNotNullParameter(list, "relevantAccounts");
        Intrinsics.checkNotNullParameter(linkMode, "mode");
        cardUri = uri;
        currentAccount = account;
        // The cast drops the wildcard. It is unchecked, and the list is stored as given, not
        // copied.
        relevantAccounts = (List<MasterAccount>) list;
        mode = linkMode;
        browser = str;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31, with a null field
        // counting as 0. For example, with a null account, hashCode2 is cardUri.hashCode() times
        // 961.
        int hashCode = cardUri.hashCode() * 31;
        MasterAccount account = currentAccount;
        int hashCode2 = (hashCode + (account == null ? 0 : account.hashCode())) * 31;
        int hashCode3 = androidx.concurrent.futures.a_2.b(relevantAccounts, hashCode2, 31);
        // mode is null-checked in the constructor, so it is hashed without a null test; browser,
        // which may be null, gets one below.
        int hashCode4 = (mode.hashCode() + hashCode3) * 31;
        String str = browser;
        return hashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = e_2.l("LinkHandlingResult(cardUri=");
        builder.append(cardUri);
        builder.append(", currentAccount=");
        builder.append(currentAccount);
        builder.append(", relevantAccounts=");
        builder.append(relevantAccounts);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", browser=");
        return androidx.appcompat.widget.e_2.i(builder, browser, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkHandlingResult)) {
            return false;
        }
        LinkHandlingResult other = (LinkHandlingResult) obj;
        // areEqual treats two nulls as equal, which matters for currentAccount and browser.
        if (!Intrinsics.areEqual(cardUri, other.cardUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentAccount, other.currentAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(relevantAccounts, other.relevantAccounts)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough for mode.
        if (mode != other.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(browser, other.browser)) {
            return false;
        }
        return true;
    }
}
