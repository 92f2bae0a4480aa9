/*
 * Handles a CorruptMasterTokenMethod for one uid. If the current snapshot has that account, a
 * CORRUPT report is sent through the accounts updater's reporter. If storage also holds the
 * "invalid_master_token" error for that account, a reset is announced with the
 * masterTokenCorrupting event. An unknown uid does nothing, and every call returns Unit.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.report.reporters.ReportMessageProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ReportCorruptTokenPerformer extends Lambda implements Function2 {
    public static final ReportCorruptTokenPerformer INSTANCE = new ReportCorruptTokenPerformer();

    public ReportCorruptTokenPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        AccountSyncDependencies legacyPerformer = (AccountSyncDependencies) receiver;
        PassportMethod passportMethod = (PassportMethod) it;
        Intrinsics.checkNotNullParameter(legacyPerformer, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod, "it");
        Uid uid = ((PassportMethod.CorruptMasterTokenMethod) passportMethod).uidArg.value;
        // A missing account is not an error; the call skips straight to returning Unit without any
        // report.
        MasterAccount account = legacyPerformer.accountsRetriever.getSnapshot().getMasterAccount(uid);
        if (account != null) {
            AccountsUpdater accountsUpdater = legacyPerformer.accountsUpdater;
            // A null accountsUpdater fails here with NullPointerException, before any report.
            Objects.requireNonNull(accountsUpdater);
            // The CORRUPT report is sent for every found account, whatever the storage check below
            // returns.
            accountsUpdater.reporter.report(ReportMessageProvider.CORRUPT, account.getUid(), null);
            // The reset announcement happens only when storage already records the
            // "invalid_master_token" error for this account.
            if (accountsUpdater.storage.hasError(account.getAccount(), "invalid_master_token")) {
                AccountsAnnouncer.announceReset(accountsUpdater.announcer,
                        AnalyticsEvent.LocalEvent.masterTokenCorrupting);
            }
        }
        return Unit.INSTANCE;
    }
}
