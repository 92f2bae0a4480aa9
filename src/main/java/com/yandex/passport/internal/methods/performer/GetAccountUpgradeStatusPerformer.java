/*
 * Answers an account-upgrade status query in one of three ways, chosen by the ordinal of the
 * method's UpgradeCheckMode, then reports the request and, for relevance checks only, whether the
 * account counts as relevant. Ordinal 0 reads the need state already stored on the local
 * MasterAccount without running a continuation. Ordinals 1 and 2 run a
 * GetAccountUpgradeStatusContinuation through BlockingUtilKt.runBlockingCatchingFlat and differ
 * only in the integer passed to it. The report is sent through AccountUpgradeReporter before the
 * same result object is returned to the caller.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.NeedState;
import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.report.AccountUpgradeScope;
import com.yandex.passport.internal.report.CommonReportParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ResultParam;
import com.yandex.passport.internal.report.TypeReportParam;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.ResultConverters;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.upgrader.UpgradeCheckMode;
import com.yandex.passport.sloth.command.SlothCommands;
import logging.LogLevel;
import logging.Logger;
import upgrade.BucketCapacityCheck;

import java.util.Objects;

public final class GetAccountUpgradeStatusPerformer implements Performer {
    public final AccountsRetriever accountsRetriever;

    public final GetUpgradeStatusUseCase getUpgradeStatusUseCase;

    public final AccountUpgradeReporter reporter;

    public GetAccountUpgradeStatusPerformer(AccountsRetriever accountsRetriever, GetUpgradeStatusUseCase getUpgradeStatusUseCase, AccountUpgradeReporter reporter) {
        z9.k_2.h(accountsRetriever, "accountsRetriever");
        z9.k_2.h(getUpgradeStatusUseCase, "getUpgradeStatusUseCase");
        z9.k_2.h(reporter, "reporter");
        this.accountsRetriever = accountsRetriever;
        this.getUpgradeStatusUseCase = getUpgradeStatusUseCase;
        this.reporter = reporter;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod method) {
        Object runBlockingCatchingFlat;
        PassportMethod.GetAccountUpgradeStatusMethod getAccountUpgradeStatusMethod = (PassportMethod.GetAccountUpgradeStatusMethod) method;
        z9.k_2.h(getAccountUpgradeStatusMethod, "method");
        // Dispatch is on the enum ordinal, so reordering the UpgradeCheckMode constants changes
        // which branch a mode takes.
        int ordinal = getAccountUpgradeStatusMethod.upgraderArg.value.ordinal();
        if (ordinal == 0) {
            Uid uid = getAccountUpgradeStatusMethod.getUid();
            if (Logger.INSTANCE.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "getCached for Uid=" + uid, 8);
            }
            MasterAccount accountByUid = this.accountsRetriever.retrieve().getAccountByUid(uid);
            NeedState needState;
            // Falls back to NOT_NEEDED both when no account has this uid and when the account
            // carries no need state, so a missing account yields a NOT_NEEDED answer rather than
            // an error.
            if (accountByUid == null || (needState = accountByUid.getNeedState()) == null) {
                needState = NeedState.NOT_NEEDED;
            }
            runBlockingCatchingFlat = SlothCommands.fromNeedState(needState);
        } else if (ordinal == 1) {
            Uid uid = getAccountUpgradeStatusMethod.getUid();
            // Same continuation as the next branch; only the integer argument differs, 3 here and
            // 2 there.
            runBlockingCatchingFlat = BlockingUtilKt.runBlockingCatchingFlat(new GetAccountUpgradeStatusContinuation(this, uid, 3, null));
        } else if (ordinal == 2) {
            Uid uid = getAccountUpgradeStatusMethod.getUid();
            runBlockingCatchingFlat = BlockingUtilKt.runBlockingCatchingFlat(new GetAccountUpgradeStatusContinuation(this, uid, 2, null));
        } else {
            // Reached only for an ordinal above 2; the exception leaves before anything is
            // reported.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AccountUpgradeReporter accountUpgradeReporter = this.reporter;
        Uid uid = getAccountUpgradeStatusMethod.getUid();
        UpgradeCheckMode upgradeCheckMode = getAccountUpgradeStatusMethod.upgraderArg.value;
        Objects.requireNonNull(accountUpgradeReporter);
        z9.k_2.h(uid, "uid");
        z9.k_2.h(upgradeCheckMode, "type");
        // The status report covers every mode and carries the uid, the mode and the raw result, a
        // failed one included, formatted by ResultConverters.DEFAULT under StatusRequestScope.
        accountUpgradeReporter.report(AccountUpgradeScope.StatusScope.StatusRequestScope.INSTANCE, new ReportParam[]{new CommonReportParam(uid), new TypeReportParam(upgradeCheckMode), new ResultParam<>(runBlockingCatchingFlat, ResultConverters.DEFAULT)});
        // Only relevance checks get the extra RelevantScope or NotRelevantScope event, and it is
        // sent after the status report.
        if (upgradeCheckMode == UpgradeCheckMode.RELEVANCE_CHECK) {
            // A failed result counts as not relevant
            boolean relevant = interop.KotlinResults.exceptionOrNull(runBlockingCatchingFlat) == null ? BucketCapacityCheck.isRelevant((NeedState) runBlockingCatchingFlat) : false;
            accountUpgradeReporter.reportEvent(relevant ? AccountUpgradeScope.RelevanceCheckScope.RelevantScope.INSTANCE : AccountUpgradeScope.RelevanceCheckScope.NotRelevantScope.INSTANCE, uid);
        }
        // The returned object is the same one that was reported above, unchanged.
        return runBlockingCatchingFlat;
    }
}
