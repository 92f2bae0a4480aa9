/*
 * For a RemoveLegacyExtraDataUidMethod, rewrites the stored legacy extra data of the account with
 * that uid and then announces an accounts reset. The account is looked up through
 * accountsRetriever; if none matches, nothing is written or announced. The extra data is read from
 * a ModernAccount or LegacyAccount, rebuilt field by field, serialized with toSerializedString and
 * written to the account's Android Account through accountManagerHelper.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.LegacyAccount;
import com.yandex.passport.internal.LegacyExtraData;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.util.Objects;

public final class SaveLegacyExtraDataPerformer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SaveLegacyExtraDataPerformer INSTANCE = new SaveLegacyExtraDataPerformer();

    public SaveLegacyExtraDataPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) obj;
        PassportMethod passportMethod = (PassportMethod) obj2;
        z9.k_2.h(accountSyncDependencies, "$this$legacyPerformer");
        z9.k_2.h(passportMethod, "it");
        Uid uid = ((PassportMethod.RemoveLegacyExtraDataUidMethod) passportMethod).uidArg.value;
        MasterAccount accountByUid = accountSyncDependencies.accountsRetriever.retrieve().getAccountByUid(uid);
        if (accountByUid != null) {
            LegacyExtraData legacyExtraData;
            // Only these two account types supply legacy extra data here; any other MasterAccount
            // type throws IllegalStateException before anything is written.
            if (accountByUid instanceof ModernAccount) {
                legacyExtraData = ((ModernAccount) accountByUid).getLegacyExtraData();
            } else if (accountByUid instanceof LegacyAccount) {
                legacyExtraData = ((LegacyAccount) accountByUid).getLegacyExtraData();
            } else {
                throw new IllegalStateException();
            }
            AccountsUpdater accountsUpdater = accountSyncDependencies.accountsUpdater;
            // Same extra data, stored without the uid
            String legacyExtraDataBody = new LegacyExtraData(null, legacyExtraData.displayName, legacyExtraData.normalizedDisplayLogin, legacyExtraData.avatarUrl, legacyExtraData.isAvatarEmpty, legacyExtraData.nativeDefaultEmail, legacyExtraData.isBetaTester, legacyExtraData.tokenTimestamp, legacyExtraData.userInfoTimestamp).toSerializedString();
            Objects.requireNonNull(accountsUpdater);
            z9.k_2.h(legacyExtraDataBody, "legacyExtraDataBody");
            accountsUpdater.accountManagerHelper.setLegacyExtraData(accountByUid.getAccount(), legacyExtraDataBody);
            // The reset is announced with the legacyExtraDataUidRemoving analytics event, and only
            // after setLegacyExtraData has returned, so a failing write leaves nothing announced.
            AccountsAnnouncer.announceReset(accountsUpdater.accountsAnnouncer, AnalyticsEvent.CoreEvent.legacyExtraDataUidRemoving);
        }
        // Unit is returned whether or not an account was found.
        return kotlin.Unit.INSTANCE;
    }
}
